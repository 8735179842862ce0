/*
 * Runs one of five deferred calls on two stored objects, chosen by type. Four forward a
 * SurfaceOutput or SurfaceRequest to static methods of DefaultSurfaceProcessor or
 * SurfaceProcessorWithExecutor, and type 0 delivers an event to a consumer.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class EventRunnable implements Runnable {
    public final int type;

    public final Object first;

    public final Object second;

    public EventRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                SurfaceOutputImpl surfaceOutputImpl = (SurfaceOutputImpl) this.first;
                // The consumer is read from the AtomicReference only when run, so whichever
                // consumer is set at that moment receives the event, with code 0 and this output
                // as its source; an empty reference throws NullPointerException.
                AtomicReference atomicReference = (AtomicReference) this.second;
                ((Consumer) atomicReference.get()).accept(SurfaceOutput.Event.of(0, surfaceOutputImpl));
                return;
            case 1:
                DefaultSurfaceProcessor.a((DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second);
                return;
            case 2:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second);
                return;
            case 3:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.first, (SurfaceRequest) this.second);
                return;
            default:
                // Type 4 and any other unlisted value take this branch.
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.first, (SurfaceOutput) this.second);
                return;
        }
    }
}
