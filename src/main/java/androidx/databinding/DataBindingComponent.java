package androidx.databinding;

/**
 * The component that ViewDataBinding and DataBindingUtil take. The app's binding adapters are all
 * static, so the component has no members.
 */
public interface DataBindingComponent {
}
