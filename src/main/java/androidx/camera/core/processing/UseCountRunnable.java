/*
 * Runs one of two actions on a stored SettableSurface: type 0 lowers its use count, and any other
 * type passes it to SettableSurface.c.
 */
package androidx.camera.core.processing;

public final class UseCountRunnable implements Runnable {
    public final int type;

    public final SettableSurface settableSurface;

    public UseCountRunnable(SettableSurface settableSurface, int type) {
        this.type = type;
        this.settableSurface = settableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.settableSurface.decrementUseCount();
                return;
            default:
                SettableSurface.c(this.settableSurface);
                return;
        }
    }
}
