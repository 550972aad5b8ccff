/*
 * Stands in for the component interface that Android's data-binding compiler writes for this app.
 * The app's layouts use no binding adapters that need an instance, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
