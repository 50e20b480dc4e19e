/*
 * Injects MyResumeActivity's view fields from a layout and clears them again, and
 * ButterKnife.bind(this) in MyResumeActivity relies on this class. Each lookup is required, so a
 * missing id or a wrong view type stops the binding with an error that names the field. unbind may
 * run once; a second call throws.
 */
package com.evlavan.motion.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlavan.motion.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  @UiThread
  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResumeActivity_ViewBinding(MyResumeActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when resume_name is missing or
    // is not an EditText.
    target.resumeName = Utils.findRequiredViewAsType(source, R.id.resume_name, "field 'resumeName'", EditText.class);
    target.resumeSex = Utils.findRequiredViewAsType(source, R.id.resume_sex, "field 'resumeSex'", Spinner.class);
    target.resumeAge = Utils.findRequiredViewAsType(source, R.id.resume_age, "field 'resumeAge'", Spinner.class);
    target.resumeEndStart = Utils.findRequiredViewAsType(source, R.id.resume_end_start, "field 'resumeEndStart'", EditText.class);
    target.resumeStudySchool = Utils.findRequiredViewAsType(source, R.id.resume_study_school, "field 'resumeStudySchool'", EditText.class);
    target.resumeGzjl = Utils.findRequiredViewAsType(source, R.id.resume_gzjl, "field 'resumeGzjl'", EditText.class);
    target.resumeZwpj = Utils.findRequiredViewAsType(source, R.id.resume_zwpj, "field 'resumeZwpj'", EditText.class);
    target.resumeSumbit = Utils.findRequiredViewAsType(source, R.id.resume_sumbit, "field 'resumeSumbit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.reRight, "field 'reRight'", RelativeLayout.class);
    target.reBack1 = Utils.findRequiredViewAsType(source, R.id.reBack1, "field 'reBack1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResumeActivity target = this.target;
    // A null target marks a finished unbind, so a repeated call fails instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbinding is done.
    target.resumeName = null;
    target.resumeSex = null;
    target.resumeAge = null;
    target.resumeEndStart = null;
    target.resumeStudySchool = null;
    target.resumeGzjl = null;
    target.resumeZwpj = null;
    target.resumeSumbit = null;
    target.tvTitle = null;
    target.reRight = null;
    target.reBack1 = null;
  }
}
