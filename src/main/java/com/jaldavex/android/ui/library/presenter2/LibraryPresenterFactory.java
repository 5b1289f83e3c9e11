package com.jaldavex.android.ui.library.presenter2;

 /**
  * Builds a presenter and runs member injection on it before returning it, so its api field is set
  * when it is used.
  */
 public final class LibraryPresenterFactory implements b.a.b_2 {
   private final b.a_2<LibraryPresenter> membersInjector;

   public LibraryPresenterFactory(b.a_2<LibraryPresenter> membersInjector) {
     // Asserts only fire when the VM has assertions enabled; otherwise a null injector fails
     // later, at the first createPresenter call.
     assert membersInjector != null;
     this.membersInjector = membersInjector;
   }

   public LibraryPresenter createPresenter() {
     return b.a.c_2.a(membersInjector, new LibraryPresenter());
   }

   @Override
   public Object b() {
     return createPresenter();
   }

   public static b.a.b_2<LibraryPresenter> create(b.a_2<LibraryPresenter> membersInjector) {
     return new LibraryPresenterFactory(membersInjector);
   }
 }
