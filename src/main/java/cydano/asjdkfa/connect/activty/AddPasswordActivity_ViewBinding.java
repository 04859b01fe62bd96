/*
 * Wires the password form: it fills four view fields and routes clicks on the save button to the
 * activity's onClick, then unbind nulls those fields and detaches the listener.
 */
package cydano.asjdkfa.connect.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;

public class AddPasswordActivity_ViewBinding implements Unbinder {
  private AddPasswordActivity target;

  /**
   * Kept so unbind can remove the click listener; the activity has no field for this view.
   */
  private View saveView;

  public AddPasswordActivity_ViewBinding(AddPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPasswordActivity_ViewBinding(final AddPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topBarLayout, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so two taps that close together call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddPasswordActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.password = null;
    target.topbar = null;
    target.bannerView = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
