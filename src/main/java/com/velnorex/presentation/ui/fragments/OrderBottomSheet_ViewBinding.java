/*
 * Binds the five order rows of the layout to OrderBottomSheet's fields and routes a click on each
 * row to its handler. The constructor looks up each id in the source view, casts it to TextView,
 * and stores it both in the target and in a field of its own. It then attaches a debouncing click
 * listener to each row. unbind undoes this once: it nulls the target's fields and detaches every
 * listener, and a second call throws.
 */
package com.velnorex.presentation.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class OrderBottomSheet_ViewBinding implements Unbinder {
  /**
   * Sheet being bound; unbind sets it to null, which is how a repeat unbind is detected.
   */
  private OrderBottomSheet target;

  /**
   * Each view field keeps one bound row so unbind can remove its click listener.
   */
  private View view7f080073;

  private View view7f0800c3;

  private View view7f08014f;

  private View view7f08022d;

  private View view7f0802c1;

  public OrderBottomSheet_ViewBinding(final OrderBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.best_valued, "field 'bestValuedOrder' and method 'onBestValuedOrderSelected'");
    target.bestValuedOrder = Utils.castView(view, R.id.best_valued, "field 'bestValuedOrder'", TextView.class);
    view7f080073 = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset is posted to the main
    // thread, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBestValuedOrderSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.cheaper, "field 'cheaperOrder' and method 'onCheaperOrderSelected'");
    target.cheaperOrder = Utils.castView(view, R.id.cheaper, "field 'cheaperOrder'", TextView.class);
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheaperOrderSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.expensive, "field 'expensiveOrder' and method 'onExpensiveOrderSelected'");
    target.expensiveOrder = Utils.castView(view, R.id.expensive, "field 'expensiveOrder'", TextView.class);
    view7f08014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpensiveOrderSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_bedrooms, "field 'moreBedroomsOrder' and method 'onMoreBedroomsOrderSelected'");
    target.moreBedroomsOrder = Utils.castView(view, R.id.more_bedrooms, "field 'moreBedroomsOrder'", TextView.class);
    view7f08022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreBedroomsOrderSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.relevance, "field 'relevanceOrder' and method 'onMoreRelevanceOrderSelected'");
    target.relevanceOrder = Utils.castView(view, R.id.relevance, "field 'relevanceOrder'", TextView.class);
    view7f0802c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreRelevanceOrderSelected();
      }
    });
  }

  @Override
  public void unbind() {
    OrderBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown so the check above rejects any later call.
    this.target = null;

    target.bestValuedOrder = null;
    target.cheaperOrder = null;
    target.expensiveOrder = null;
    target.moreBedroomsOrder = null;
    target.relevanceOrder = null;

    // Removing the listeners stops the anonymous classes, which hold target, from keeping the
    // sheet reachable through the views.
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
    view7f08014f.setOnClickListener(null);
    view7f08014f = null;
    view7f08022d.setOnClickListener(null);
    view7f08022d = null;
    view7f0802c1.setOnClickListener(null);
    view7f0802c1 = null;
  }
}
