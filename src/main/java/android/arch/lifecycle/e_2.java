/*
 * Interface whose single method o_ returns a c_2 instance.
 */
package android.arch.lifecycle;

public interface e_2 {
  c_2 o_();
}
