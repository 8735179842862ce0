/*
 * Stores one target and, when run, passes it to one of three static calls chosen by the type given
 * at construction.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

public final class CleanupRunnable implements Runnable {
    public final int type;

    public final Object target;

    public CleanupRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any type other than 0 or 1 takes the last branch, and a target of the wrong class for
        // its branch throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.target);
                return;
            case 1:
                SettableSurface.d((DeferrableSurface) this.target);
                return;
            default:
                SurfaceProcessorNode.b((SurfaceProcessorNode) this.target);
                return;
        }
    }
}
