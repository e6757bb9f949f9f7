package androidx.databinding;

/**
 * The component type the bindings and mappers pass around. None of the app's bindings calls a
 * binding adapter through an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
