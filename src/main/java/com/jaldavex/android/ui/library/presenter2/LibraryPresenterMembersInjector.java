package com.jaldavex.android.ui.library.presenter2;

import com.jaldavex.android.api.ApiService;
import com.jaldavex.android.ui.api.BaseServiceMembersInjector;

 public final class LibraryPresenterMembersInjector implements b.a_2<LibraryPresenter> {
   private final javax.a.a_2<ApiService> apiServiceProvider;

   public LibraryPresenterMembersInjector(javax.a.a_2<ApiService> apiServiceProvider) {
     assert apiServiceProvider != null;
     this.apiServiceProvider = apiServiceProvider;
   }

   @Override
   public void a(LibraryPresenter instance) {
     // A null instance fails fast here. The api field is then filled from the provider on each
     // injection.
     if (instance == null) {
       throw new NullPointerException("Cannot inject members into a null reference");
     }
     BaseServiceMembersInjector.injectApi(instance, apiServiceProvider);
   }

   public static b.a_2<LibraryPresenter> create(javax.a.a_2<ApiService> apiServiceProvider) {
     return new LibraryPresenterMembersInjector(apiServiceProvider);
   }
 }
