/*
 * Butter Knife binding that fills SysFragment's six view fields from the inflated layout and
 * clears them again. The constructor looks up each view by id and expected type. unbind nulls
 * those fields and drops its reference to the fragment, so a second unbind throws
 * IllegalStateException.
 */
package com.evlavan.motion.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evlavan.motion.R;
import com.youth.banner.Banner;

public class SysFragment_ViewBinding implements Unbinder {
  private SysFragment target;

  @UiThread
  public SysFragment_ViewBinding(SysFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is missing from
    // the layout or the view has a different type.
    target.reBack = Utils.findRequiredViewAsType(source, R.id.reBack, "field 'reBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.lineGrideview = Utils.findRequiredViewAsType(source, R.id.line_grideview, "field 'lineGrideview'", GridView.class);
    target.linYstj = Utils.findRequiredViewAsType(source, R.id.lin_ystj, "field 'linYstj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysFragment target = this.target;
    // The null target marks bindings that were already cleared; this check makes a repeated unbind
    // fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBack = null;
    target.tvTitle = null;
    target.header = null;
    target.banner = null;
    target.lineGrideview = null;
    target.linYstj = null;
  }
}
