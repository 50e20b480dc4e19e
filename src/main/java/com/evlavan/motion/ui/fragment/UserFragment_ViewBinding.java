/*
 * Butter Knife binding for UserFragment. It fills 15 view fields and gives 11 of those views a
 * debouncing click listener that forwards the clicked view to onViewClicked. Each view with a
 * listener is also kept in its own field here, so unbind can still reach it after the fragment's
 * fields are nulled. unbind clears the fragment fields, removes the listeners and drops the
 * target; calling it again throws IllegalStateException.
 */
package com.evlavan.motion.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evlavan.motion.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where it also serves as the already-unbound marker.
   */
  private UserFragment target;

  /**
   * These references exist only so unbind can remove the listeners; the matching fragment fields
   * are nulled before that step.
   */
  private View reBackView;
  private View tvTitleView;
  private View goToResumeView;
  private View userXgmmView;
  private View userQlhcView;
  private View userYjfkView;
  private View userAboutView;
  private View resumeSumbitView;
  private View userShareView;
  private View userXyView;
  private View userYsView;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // This one local is reused for every lookup that also needs a listener.
    View view;
    // The view is found and cast in two steps so the same instance can be stored in the fragment
    // and given the listener. The error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.reBack, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.reBack, "field 'reBack'", RelativeLayout.class);
    reBackView = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks and calls doClick for
    // the ones it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header is only stored as a field and gets no click listener.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.go_to_resume, "field 'goToResume' and method 'onViewClicked'");
    target.goToResume = Utils.castView(view, R.id.go_to_resume, "field 'goToResume'", TextView.class);
    goToResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xgmm, "field 'userXgmm' and method 'onViewClicked'");
    target.userXgmm = Utils.castView(view, R.id.user_xgmm, "field 'userXgmm'", LinearLayout.class);
    userXgmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_qlhc, "field 'userQlhc' and method 'onViewClicked'");
    target.userQlhc = Utils.castView(view, R.id.user_qlhc, "field 'userQlhc'", LinearLayout.class);
    userQlhcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_yjfk, "field 'userYjfk' and method 'onViewClicked'");
    target.userYjfk = Utils.castView(view, R.id.user_yjfk, "field 'userYjfk'", LinearLayout.class);
    userYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // userSwhz is bound as a field only; its id is not in the @OnClick list, so taps on it are not
    // handled.
    target.userSwhz = Utils.findRequiredViewAsType(source, R.id.user_swhz, "field 'userSwhz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_about, "field 'userAbout' and method 'onViewClicked'");
    target.userAbout = Utils.castView(view, R.id.user_about, "field 'userAbout'", LinearLayout.class);
    userAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ldidTv and ldidQm are text fields that initData writes; they get no listeners.
    target.ldidTv = Utils.findRequiredViewAsType(source, R.id.ldid_tv, "field 'ldidTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resume_sumbit, "field 'resumeSumbit' and method 'onViewClicked'");
    target.resumeSumbit = Utils.castView(view, R.id.resume_sumbit, "field 'resumeSumbit'", TextView.class);
    resumeSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ldidQm = Utils.findRequiredViewAsType(source, R.id.ldid_qm, "field 'ldidQm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_share, "field 'userShare' and method 'onViewClicked'");
    target.userShare = Utils.castView(view, R.id.user_share, "field 'userShare'", LinearLayout.class);
    userShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xy, "field 'userXy' and method 'onViewClicked'");
    target.userXy = Utils.castView(view, R.id.user_xy, "field 'userXy'", LinearLayout.class);
    userXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ys, "field 'userYs' and method 'onViewClicked'");
    target.userYs = Utils.castView(view, R.id.user_ys, "field 'userYs'", LinearLayout.class);
    userYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // The null target marks bindings that were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first. The views still needed for listener removal are
    // reached through the fields of this binding instead.
    target.reBack = null;
    target.tvTitle = null;
    target.header = null;
    target.goToResume = null;
    target.userXgmm = null;
    target.userQlhc = null;
    target.userYjfk = null;
    target.userSwhz = null;
    target.userAbout = null;
    target.ldidTv = null;
    target.resumeSumbit = null;
    target.ldidQm = null;
    target.userShare = null;
    target.userXy = null;
    target.userYs = null;

    // Each listener is an anonymous class that captures the fragment. Removing the listeners stops
    // the views from keeping the fragment reachable after unbinding.
    reBackView.setOnClickListener(null);
    reBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    goToResumeView.setOnClickListener(null);
    goToResumeView = null;
    userXgmmView.setOnClickListener(null);
    userXgmmView = null;
    userQlhcView.setOnClickListener(null);
    userQlhcView = null;
    userYjfkView.setOnClickListener(null);
    userYjfkView = null;
    userAboutView.setOnClickListener(null);
    userAboutView = null;
    resumeSumbitView.setOnClickListener(null);
    resumeSumbitView = null;
    userShareView.setOnClickListener(null);
    userShareView = null;
    userXyView.setOnClickListener(null);
    userXyView = null;
    userYsView.setOnClickListener(null);
    userYsView = null;
  }
}
