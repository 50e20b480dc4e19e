/*
 * Injects OrderenActivity's view fields and hooks its submit button to onClick, then undoes both
 * in unbind. Lookups are required, so a missing id or a wrong view type fails with an error naming
 * the field. unbind can run once; a second call throws.
 */
package com.evlavan.motion.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavan.motion.R;

public class OrderenActivity_ViewBinding implements Unbinder {
  private OrderenActivity target;

  /**
   * Kept so that unbind can still reach the button and remove its click listener after the target
   * fields are cleared.
   */
  private View btnOrderView;

  @UiThread
  public OrderenActivity_ViewBinding(OrderenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderenActivity_ViewBinding(final OrderenActivity target, View source) {
    this.target = target;

    target.orderEditText = Utils.findRequiredViewAsType(source, R.id.order_editText, "field 'orderEditText'", EditText.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", EditText.class);
    target.orderEmail = Utils.findRequiredViewAsType(source, R.id.order_email, "field 'orderEmail'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onClick'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so rapid taps on btn_order do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.reBack = Utils.findRequiredViewAsType(source, R.id.reBack, "field 'reBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderEditText = null;
    target.orderPhone = null;
    target.orderEmail = null;
    target.btnOrder = null;
    target.reBack = null;
    target.tvTitle = null;

    // Removing the listener detaches the anonymous class, which holds the target, from the button.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
