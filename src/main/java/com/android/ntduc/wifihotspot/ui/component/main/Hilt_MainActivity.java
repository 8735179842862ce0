/*
 * Gives MainActivity its Hilt dependency injection. The constructor registers a listener, and once
 * the activity has a context, inject() passes this instance to the activity component's generated
 * injector. The component manager is built lazily under a lock. It also backs generatedComponent()
 * and the default ViewModel factory that DefaultViewModelFactories returns.
 */
package com.android.ntduc.wifihotspot.ui.component.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.ntduc.wifihotspot.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseActivity<T> implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first null check in componentManager() sees a manager that another
   * thread has fully published.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_MainActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor,
    // because the activity has no context while it is being constructed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check, inside the lock, stops two racing threads from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The injected flag turns repeat calls into no-ops, so each instance is injected at most once.
    if (injected) {
      return;
    }
    injected = true;
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
