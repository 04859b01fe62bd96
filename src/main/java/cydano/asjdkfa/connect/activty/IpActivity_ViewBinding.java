/*
 * Binds the IP lookup screen's top bar, result text, input field and banner into the activity, and
 * sends clicks on the start button to onClick with the clicked view; unbind nulls those fields and
 * detaches the listener.
 */
package cydano.asjdkfa.connect.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;

public class IpActivity_ViewBinding implements Unbinder {
  private IpActivity target;

  /**
   * Kept only so unbind can detach the start button's listener.
   */
  private View startView;

  public IpActivity_ViewBinding(IpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IpActivity_ViewBinding(final IpActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBarLayout, "field 'topBarLayout'", QMUITopBarLayout.class);
    // The result view is stored in the field queryResult, not in one named after its id.
    target.queryResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'queryResult'", TextView.class);
    target.ip = Utils.findRequiredViewAsType(source, R.id.ip, "field 'ip'", EditText.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    startView = view;
    // Debounced, so a second tap before the main thread re-enables clicks does not start a second
    // lookup thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.queryResult = null;
    target.ip = null;
    target.bannerView = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
