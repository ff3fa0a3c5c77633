/*
 * Holds the views of the fragment_main_board layout, whose root is a DrawerLayout, in final public
 * fields. These are three MPAndroidChart PieCharts, card, table, linear and frame containers, a
 * Material TabLayout, text and edit fields and a progress bar. inflate always builds the tree
 * detached and attaches it only on request, then passes it to bind. bind resolves twenty-one child
 * ids in a fixed order and leaves through one NullPointerException naming the first id not found.
 * The root is stored twice, as rootView for getRoot and as the public drawerLayout field, so both
 * refer to one object.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.evnovik.bsoftagri.R;

public final class FragmentMainBoardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final PieChart chartAllSauda;

  @NonNull
  public final PieChart chartMarketFee;

  @NonNull
  public final CardView cvTotalSaude;

  @NonNull
  public final CardView cvVehicleAwak;

  /**
   * Always the same object as rootView. bind takes it from the root by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final FrameLayout flSearchView;

  @NonNull
  public final TextView lastdate;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llFalakCharts;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ProgressBar progressbarLogin;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TableLayout tlAwak;

  @NonNull
  public final TableLayout tlBazarBhav;

  @NonNull
  public final TableLayout tlVehicle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeAllBazarBhav;

  @NonNull
  public final TextView tvSeeAllDainikAwak;

  @NonNull
  public final TextView tvTotalSaude;

  private FragmentMainBoardBinding(@NonNull DrawerLayout rootView, @NonNull PieChart chart,
      @NonNull PieChart chartAllSauda, @NonNull PieChart chartMarketFee,
      @NonNull CardView cvTotalSaude, @NonNull CardView cvVehicleAwak,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etYard,
      @NonNull FrameLayout flSearchView, @NonNull TextView lastdate,
      @NonNull LinearLayout llDashboard, @NonNull LinearLayout llFalakCharts,
      @NonNull LinearLayout llHome, @NonNull ProgressBar progressbarLogin,
      @NonNull TabLayout tabLayout, @NonNull TableLayout tlAwak, @NonNull TableLayout tlBazarBhav,
      @NonNull TableLayout tlVehicle, @NonNull TextView tvDate, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSeeAllBazarBhav, @NonNull TextView tvSeeAllDainikAwak,
      @NonNull TextView tvTotalSaude) {
    // Parameters are positional, and many share a type: three PieCharts, two CardViews, three
    // LinearLayouts, three TableLayouts and six TextViews. Reordering either this list or the call
    // in bind would still compile but wire the wrong views, so the two must stay in the same
    // order.
    this.rootView = rootView;
    this.chart = chart;
    this.chartAllSauda = chartAllSauda;
    this.chartMarketFee = chartMarketFee;
    this.cvTotalSaude = cvTotalSaude;
    this.cvVehicleAwak = cvVehicleAwak;
    this.drawerLayout = drawerLayout;
    this.etYard = etYard;
    this.flSearchView = flSearchView;
    this.lastdate = lastdate;
    this.llDashboard = llDashboard;
    this.llFalakCharts = llFalakCharts;
    this.llHome = llHome;
    this.progressbarLogin = progressbarLogin;
    this.tabLayout = tabLayout;
    this.tlAwak = tlAwak;
    this.tlBazarBhav = tlBazarBhav;
    this.tlVehicle = tlVehicle;
    this.tvDate = tvDate;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeAllBazarBhav = tvSeeAllBazarBhav;
    this.tvSeeAllDainikAwak = tvSeeAllDainikAwak;
    this.tvTotalSaude = tvTotalSaude;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, the same instance exposed as drawerLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMainBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView just below, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow alphabetical order of field name. The first absent id ends the block: if
      // chart and tvDate are both missing, the exception names chart.
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartAllSauda;
      PieChart chartAllSauda = ViewBindings.findChildViewById(rootView, id);
      if (chartAllSauda == null) {
        break missingId;
      }

      id = R.id.chartMarketFee;
      PieChart chartMarketFee = ViewBindings.findChildViewById(rootView, id);
      if (chartMarketFee == null) {
        break missingId;
      }

      id = R.id.cvTotalSaude;
      CardView cvTotalSaude = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalSaude == null) {
        break missingId;
      }

      id = R.id.cvVehicleAwak;
      CardView cvVehicleAwak = ViewBindings.findChildViewById(rootView, id);
      if (cvVehicleAwak == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, and the drawer is the root
      // itself, so it is cast rather than looked up. No null check is needed, but a root of
      // another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etYard;
      EditText etYard = ViewBindings.findChildViewById(rootView, id);
      if (etYard == null) {
        break missingId;
      }

      id = R.id.flSearchView;
      FrameLayout flSearchView = ViewBindings.findChildViewById(rootView, id);
      if (flSearchView == null) {
        break missingId;
      }

      id = R.id.lastdate;
      TextView lastdate = ViewBindings.findChildViewById(rootView, id);
      if (lastdate == null) {
        break missingId;
      }

      id = R.id.llDashboard;
      LinearLayout llDashboard = ViewBindings.findChildViewById(rootView, id);
      if (llDashboard == null) {
        break missingId;
      }

      id = R.id.llFalakCharts;
      LinearLayout llFalakCharts = ViewBindings.findChildViewById(rootView, id);
      if (llFalakCharts == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      // The id is progressbar_login; the field drops the underscore and capitalizes the next
      // letter. Renaming the id in the layout means changing this R.id reference too.
      id = R.id.progressbar_login;
      ProgressBar progressbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLogin == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tlAwak;
      TableLayout tlAwak = ViewBindings.findChildViewById(rootView, id);
      if (tlAwak == null) {
        break missingId;
      }

      id = R.id.tlBazarBhav;
      TableLayout tlBazarBhav = ViewBindings.findChildViewById(rootView, id);
      if (tlBazarBhav == null) {
        break missingId;
      }

      id = R.id.tlVehicle;
      TableLayout tlVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tlVehicle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSeeAllBazarBhav;
      TextView tvSeeAllBazarBhav = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllBazarBhav == null) {
        break missingId;
      }

      id = R.id.tvSeeAllDainikAwak;
      TextView tvSeeAllDainikAwak = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllDainikAwak == null) {
        break missingId;
      }

      id = R.id.tvTotalSaude;
      TextView tvTotalSaude = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSaude == null) {
        break missingId;
      }

      // Every argument here is non-null. rootView and drawerLayout receive the same object.
      return new FragmentMainBoardBinding((DrawerLayout) rootView, chart, chartAllSauda,
          chartMarketFee, cvTotalSaude, cvVehicleAwak, drawerLayout, etYard, flSearchView, lastdate,
          llDashboard, llFalakCharts, llHome, progressbarLogin, tabLayout, tlAwak, tlBazarBhav,
          tlVehicle, tvDate, tvSeeAll, tvSeeAllBazarBhav, tvSeeAllDainikAwak, tvTotalSaude);
    }
    // id holds the id whose lookup failed, since only a break reaches this line. getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
