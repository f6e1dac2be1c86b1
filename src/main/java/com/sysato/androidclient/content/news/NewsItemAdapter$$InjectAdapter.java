/*
 * Fills the injected fields of NewsItemAdapter. The provide key is null, so the graph can only
 * inject into an existing adapter, never construct one. attach resolves the DayTimeUtils and
 * Picasso bindings, getDependencies reports both as injection-only dependencies, and injectMembers
 * copies their current values into the adapter's fields, which requires that attach has run.
 */
package com.sysato.androidclient.content.news;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.utils.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NewsItemAdapter$$InjectAdapter extends Binding<NewsItemAdapter> implements MembersInjector<NewsItemAdapter> {
  private Binding<DayTimeUtils> dayTimeUtils;
  private Binding<Picasso> picassoBinding;

  public NewsItemAdapter$$InjectAdapter() {
    super(null, "members/com.sysato.androidclient.content.news.NewsItemAdapter", false, NewsItemAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    dayTimeUtils = (Binding<DayTimeUtils>) linker.requestBinding("com.sysato.androidclient.utils.DayTimeUtils", NewsItemAdapter.class, getClass().getClassLoader());
    picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", NewsItemAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    injectBindings.add(dayTimeUtils);
    injectBindings.add(picassoBinding);
  }

  @Override
  public void injectMembers(NewsItemAdapter object) {
    // Each get returns whatever instance the bound provider supplies for that type.
    object.dayTimeUtils = dayTimeUtils.get();
    object.picasso = picassoBinding.get();
  }
}
