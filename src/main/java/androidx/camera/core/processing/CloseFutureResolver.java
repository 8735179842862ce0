/*
 * Acts as a CallbackToFutureAdapter resolver that hands the adapter's completer to a
 * SurfaceOutputImpl by writing it into that object's field n.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CloseFutureResolver implements CallbackToFutureAdapter.Resolver {

    public final SurfaceOutputImpl surfaceOutputImpl;

    public CloseFutureResolver(SurfaceOutputImpl surfaceOutputImpl) {
        this.surfaceOutputImpl = surfaceOutputImpl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Keeps the completer so the close future can be completed later.
        this.surfaceOutputImpl.n = completer;
        // The returned string only labels the future for debugging; it is not the value the future
        // completes with.
        return "SurfaceOutputImpl close future complete";
    }
}
