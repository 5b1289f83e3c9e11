/*
 * Supplies LibraryPresenter instances for dagger. Each createPresenter or get call builds a new
 * presenter and runs the members injector on it before returning it. The constructor's assert only
 * runs when assertions are enabled.
 */
package com.jaldavex.android.ui.library.presenter2;

 public final class LibraryPresenterFactory implements dagger.internal.Factory {
   private final dagger.MembersInjector<LibraryPresenter> membersInjector;

   public LibraryPresenterFactory(dagger.MembersInjector<LibraryPresenter> membersInjector) {
     assert membersInjector != null;
     this.membersInjector = membersInjector;
   }

   public LibraryPresenter createPresenter() {
     return dagger.internal.MembersInjectors.injectMembers(membersInjector, new LibraryPresenter());
   }

   @Override
   public Object get() {
     return createPresenter();
   }

   public static dagger.internal.Factory<LibraryPresenter> create(dagger.MembersInjector<LibraryPresenter> membersInjector) {
     return new LibraryPresenterFactory(membersInjector);
   }
 }
