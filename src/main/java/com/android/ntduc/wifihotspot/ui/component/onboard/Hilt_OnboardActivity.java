/*
 * Base class for the onboarding activity that connects it to dependency injection. The constructor
 * registers a context listener that calls inject, which looks up the lazily created component,
 * casts it to the generated injector and fills the activity's fields. The default view-model
 * factory is also wrapped so view models created for this activity come from the injection graph.
 */
package com.android.ntduc.wifihotspot.ui.component.onboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.ntduc.wifihotspot.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lazy creation below publishes a fully built manager to every
     * thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures injection happens at most once per instance, even if the context listener fires
     * again.
     */
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder, dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OnboardActivity_GeneratedInjector) generatedComponent()).injectOnboardActivity(UnsafeCasts.<OnboardActivity>unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Creation is split out so a subclass can supply its own manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public Hilt_OnboardActivity(int layoutId) {
        super(layoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The context-available callback fires from the activity's onCreate before the subclass
        // body continues, so injected fields are ready by the time subclass code after
        // super.onCreate uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                Hilt_OnboardActivity.this.inject();
            }
        });
    }
}
