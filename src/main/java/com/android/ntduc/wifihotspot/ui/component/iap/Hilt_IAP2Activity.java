/*
 * Sets up Hilt field injection for IAP2Activity on top of BaseIAPActivity. The constructor
 * registers a context-available listener, so inject() runs as soon as the activity has a Context.
 * That happens before subclass code reads injected fields. inject() reaches the activity component
 * through componentManager(), which builds the ActivityComponentManager lazily and only once. It
 * then passes this activity to injectIAP2Activity.
 */
package com.android.ntduc.wifihotspot.ui.component.iap;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.ntduc.wifihotspot.ui.base.BaseIAPActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IAP2Activity<T extends ViewDataBinding> extends BaseIAPActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread in componentManager() that skips the lock still sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_IAP2Activity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids the lock once a manager exists, and the
    // second check, under the lock, keeps two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt view models resolve through the activity component, and other
    // view models fall back to the base factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a repeated call from the listener or a subclass does
    // nothing.
    if (!injected) {
      injected = true;
      ((IAP2Activity_GeneratedInjector) this.generatedComponent()).injectIAP2Activity(UnsafeCasts.<IAP2Activity>unsafeCast(this));
    }
  }
}
