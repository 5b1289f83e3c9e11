/*
 * Fills a LibraryPresenter's api dependency from an ApiService provider by delegating to
 * BaseServiceMembersInjector.injectApi; create wraps a provider in a new injector.
 */
package com.jaldavex.android.ui.library.presenter2;

import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.ui.api.BaseServiceMembersInjector;

 public final class LibraryPresenterMembersInjector implements dagger.MembersInjector<LibraryPresenter> {
   private final javax.inject.Provider<ApiService> apiServiceProvider;

   public LibraryPresenterMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider) {
     assert apiServiceProvider != null;
     this.apiServiceProvider = apiServiceProvider;
   }

   @Override
   public void injectMembers(LibraryPresenter instance) {
     // A null instance fails at once with a NullPointerException instead of reaching the delegate.
     if (instance == null) {
       throw new NullPointerException("Cannot inject members into a null reference");
     }
     BaseServiceMembersInjector.injectApi(instance, apiServiceProvider);
   }

   public static dagger.MembersInjector<LibraryPresenter> create(javax.inject.Provider<ApiService> apiServiceProvider) {
     return new LibraryPresenterMembersInjector(apiServiceProvider);
   }
 }
