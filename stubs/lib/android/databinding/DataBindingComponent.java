// Stand-in for the support-era data-binding runtime (android.databinding), which no registry serves: only what this app calls.
package android.databinding;

public interface DataBindingComponent {
}
