package com.sysato.androidclient.widgets.switchable;

import com.sysato.androidclient.favorites.MyFavoriteBO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetNextLocationHelper_Factory implements Factory<WidgetNextLocationHelper> {
  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  public WidgetNextLocationHelper_Factory(Provider<MyFavoriteBO> myFavoriteBOProvider) {
    this.myFavoriteBOProvider = myFavoriteBOProvider;
  }

  @Override
  public WidgetNextLocationHelper get() {
    return newInstance(myFavoriteBOProvider.get());
  }

  public static WidgetNextLocationHelper_Factory create(Provider<MyFavoriteBO> myFavoriteBOProvider) {
    return new WidgetNextLocationHelper_Factory(myFavoriteBOProvider);
  }

  public static WidgetNextLocationHelper newInstance(MyFavoriteBO myFavoriteBO) {
    return new WidgetNextLocationHelper(myFavoriteBO);
  }
}
