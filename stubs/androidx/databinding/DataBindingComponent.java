// Stand-in for the data-binding runtime's DataBindingComponent (a type only).
package androidx.databinding;

public interface DataBindingComponent {
}
