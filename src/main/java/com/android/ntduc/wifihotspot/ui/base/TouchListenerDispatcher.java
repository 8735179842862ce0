/*
 * Forwards a touch event to one of three handlers chosen by switchId. It casts the stored target
 * to the type that handler expects, and the handler's boolean tells Android whether the event was
 * consumed.
 */
package com.android.ntduc.wifihotspot.ui.base;

import android.view.MotionEvent;
import android.view.View;

import com.android.ntduc.wifihotspot.utils.clickeffect.ClickShrinkEffectKt;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class TouchListenerDispatcher
  implements View.OnTouchListener
{
  // Selects which touch handler the event is forwarded to
  public final int switchId;
  /**
   * Held as Object so one class can carry a dialog fragment, a view or an ad widget. Its real type
   * must match switchId, or the cast in onTouch throws.
   */
  public final Object target;

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    switch (this.switchId)
    {
      default:
        return MRAIDAdWidget.a((MRAIDAdWidget)this.target, v, event);
      case 1:
        return ClickShrinkEffectKt.onShrinkTouch((View)this.target, v, event);
      // Case 0 has no statements and leaves the switch, reaching the dialog handler below. Any
      // value other than 0 or 1 goes to the widget handler.
      case 0:
    }
    return BaseDialogFragment.onDialogTouch((BaseDialogFragment)this.target, v, event);
  }
  public TouchListenerDispatcher(Object target, int switchId){
    this.switchId = switchId;
    this.target = target;
  }
}
