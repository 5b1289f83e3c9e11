/*
 * A Fragment attached to an Activity that turns each of its own lifecycle callbacks into a c_2.a_2
 * event and sends it to the host activity. The static a(Activity) adds one instance under a fixed
 * tag. On create, start and resume, the optional a_2 listener held in the field is notified first
 * and the event is sent after it. On pause and stop only the event is sent. On destroy the event
 * is sent and then the listener is cleared.
 */
package android.arch.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class m extends Fragment {

  public static void a(Activity activity) {
    FragmentManager manager = activity.getFragmentManager();
    // Checking the tag first makes repeated calls for the same activity add the fragment only
    // once.
    if (manager.findFragmentByTag("android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
      manager.beginTransaction()
          .add(new m(), "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
      // Runs the commit at once, so a second call made right after this one finds the tag and does
      // not add a second instance.
      manager.executePendingTransactions();
    }
  }

  private a_2 a;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    a(a);
    a(c_2.a_2.ON_CREATE);
  }

  @Override
  public void onStart() {
    super.onStart();
    b(a);
    a(c_2.a_2.ON_START);
  }

  @Override
  public void onResume() {
    super.onResume();
    c(a);
    a(c_2.a_2.ON_RESUME);
  }

  @Override
  public void onPause() {
    super.onPause();
    a(c_2.a_2.ON_PAUSE);
  }

  @Override
  public void onStop() {
    super.onStop();
    a(c_2.a_2.ON_STOP);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    a(c_2.a_2.ON_DESTROY);
    // Cleared only after ON_DESTROY has been sent, so the null checks in the helpers below skip it
    // from then on.
    a = null;
  }


  /**
   * Chooses the target by the activity's type. A g is checked first and receives the event through
   * b(). Otherwise an e_2 receives it only when its o_() result is an f. Any other activity
   * receives nothing.
   */
  private void a(c_2.a_2 event) {
    Activity activity = getActivity();
    if (activity instanceof g) {
      ((g) activity).b().a(event);
    } else if (activity instanceof e_2) {
      c_2 lifecycle = ((e_2) activity).o_();
      if (lifecycle instanceof f) {
        ((f) lifecycle).a(event);
      }
    }
  }

  interface a_2 {
    void a();

    void b();

    void c();
  }

  /**
   * The three helpers ignore a null listener, so the lifecycle callbacks may call them whether or
   * not one is set.
   */
  private void a(a_2 listener) {
    if (listener != null) {
      listener.a();
    }
  }

  private void b(a_2 listener) {
    if (listener != null) {
      listener.b();
    }
  }

  private void c(a_2 listener) {
    if (listener != null) {
      listener.c();
    }
  }
}
