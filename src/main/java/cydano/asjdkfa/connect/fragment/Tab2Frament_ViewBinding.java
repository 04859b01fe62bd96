/*
 * Binds the tools tab's top bar and attaches a debouncing listener to each of four buttons. Each
 * listener forwards the clicked view to onClick. unbind nulls the bound field and detaches every
 * listener, and a second call throws.
 */
package cydano.asjdkfa.connect.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  /**
   * The four button views are kept only so unbind can remove their click listeners.
   */
  private View pingView;

  private View ipView;

  private View qib1View;

  private View qib2View;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if topbar is missing or has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Each button id must exist in the layout, or binding throws. One shared View local is reused
    // for each lookup.
    view = Utils.findRequiredView(source, R.id.ping, "method 'onClick'");
    pingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick can record which of the four buttons was pressed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ip, "method 'onClick'");
    ipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib1, "method 'onClick'");
    qib1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib2, "method 'onClick'");
    qib2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tab2Frament target = this.target;
    // Prevents a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // topbar is the only view field this fragment binds.
    target.topbar = null;

    // Detaching the listeners stops the buttons holding the fragment after unbinding.
    pingView.setOnClickListener(null);
    pingView = null;
    ipView.setOnClickListener(null);
    ipView = null;
    qib1View.setOnClickListener(null);
    qib1View = null;
    qib2View.setOnClickListener(null);
    qib2View = null;
  }
}
