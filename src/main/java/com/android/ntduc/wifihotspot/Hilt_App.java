/*
 * Sets up the Hilt singleton component for the application and injects the App into it once,
 * before the parent class's onCreate runs. The component manager builds the component through a
 * supplier that gets this application as its context, and generatedComponent returns what the
 * manager holds.
 */
package com.android.ntduc.wifihotspot;

import androidx.annotation.CallSuper;

import com.brinedor.ads.application.ProxApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends ProxApplication implements GeneratedComponentManagerHolder {
    /**
     * Passing this application into the context module lets bindings that need the application
     * context resolve to this instance.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            return DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
    });
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    public void hiltInternalInject() {
        // The flag makes repeat calls do nothing, so injection happens at most once.
        if (!this.injected) {
            this.injected = true;
            ((App_GeneratedInjector) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injecting first means fields are already set when the parent's onCreate runs.
        hiltInternalInject();
        super.onCreate();
    }
}
