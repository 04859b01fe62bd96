/*
 * Fills HomeFrament's view fields from the inflated layout and sends start-button clicks to
 * onClick through a debouncing listener. unbind reverses this by nulling every field and detaching
 * the listener. It may run only once per binding: a second call throws. The fragment must not
 * touch its views after unbind, because they are null.
 */
package cydano.asjdkfa.connect.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;

public class HomeFrament_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private HomeFrament target;

  /**
   * Kept only so unbind can detach the click listener from the start button.
   */
  private View startView;

  public HomeFrament_ViewBinding(final HomeFrament target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change therefore fails at bind time rather than later.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.viewtop = Utils.findRequiredView(source, R.id.viewtop, "field 'viewtop'");
    target.tvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'tvShow1'", TextView.class);
    target.iv_anime = Utils.findRequiredViewAsType(source, R.id.iv_anime, "field 'iv_anime'", ImageView.class);
    // The start button is looked up once as a plain View, gets the click listener, and is then
    // cast, so the field and the click source are the same view.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", QMUIAlphaImageButton.class);
    startView = view;
    // The debouncing listener drops a click that arrives before the main thread has processed the
    // previous one. A rapid double tap therefore cannot start the scan and stop it straight away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_arp = Utils.findRequiredViewAsType(source, R.id.tv_arp, "field 'tv_arp'", TextView.class);
    target.iv_rap = Utils.findRequiredViewAsType(source, R.id.iv_rap, "field 'iv_rap'", ImageView.class);
    target.tv_dns = Utils.findRequiredViewAsType(source, R.id.tv_dns, "field 'tv_dns'", TextView.class);
    target.iv_dns = Utils.findRequiredViewAsType(source, R.id.iv_dns, "field 'iv_dns'", ImageView.class);
    target.tv_fish = Utils.findRequiredViewAsType(source, R.id.tv_fish, "field 'tv_fish'", TextView.class);
    target.iv_fish = Utils.findRequiredViewAsType(source, R.id.iv_fish, "field 'iv_fish'", ImageView.class);
    target.tv_wifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tv_wifi'", TextView.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    target.tv_listner = Utils.findRequiredViewAsType(source, R.id.tv_listner, "field 'tv_listner'", TextView.class);
    target.iv_listner = Utils.findRequiredViewAsType(source, R.id.iv_listner, "field 'iv_listner'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFrament target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment that might
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.viewtop = null;
    target.tvShow1 = null;
    target.iv_anime = null;
    target.start = null;
    target.tv_arp = null;
    target.iv_rap = null;
    target.tv_dns = null;
    target.iv_dns = null;
    target.tv_fish = null;
    target.iv_fish = null;
    target.tv_wifi = null;
    target.iv_wifi = null;
    target.tv_listner = null;
    target.iv_listner = null;

    // Detaching the listener keeps the button from holding a reference to the fragment after
    // unbinding.
    startView.setOnClickListener(null);
    startView = null;
  }
}
