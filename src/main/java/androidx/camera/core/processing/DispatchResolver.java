/*
 * Serves as the resolver for three different futures. The adapter calls attachCompleter when the
 * future is created, and the static method chosen by type receives the completer and returns the
 * future's debug label.
 */
package androidx.camera.core.processing;

import android.util.Size;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Attaches the completer to the target selected by type.
public final class DispatchResolver implements CallbackToFutureAdapter.Resolver {
    public final int type;

    public final Object first;

    public final Object second;

    /**
     * Here type comes first, unlike DispatchCallback and DispatchRunnable, where it is the third
     * parameter.
     */
    public DispatchResolver(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.type) {
            case 0:
                return DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) this.first, (ShaderProvider) this.second, completer);
            case 1: {
                InternalImageProcessor processor = (InternalImageProcessor) this.first;
                // The request stored in second is passed ahead of the processor stored in first,
                // which reverses the field order.
                return InternalImageProcessor.b((ImageProcessor.Request) this.second, processor, completer);
            }
            // Any type other than 0 or 1 is treated as a SettableSurface with a Size.
            default:
                return SettableSurface.f((SettableSurface) this.first, (Size) this.second, completer);
        }
    }
}
