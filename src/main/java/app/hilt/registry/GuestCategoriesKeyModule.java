/*
 * Marker whose @AggregatedDeps lets Hilt install the guest CategoriesViewModel key module into
 * ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.guest.categories.CategoriesViewModel_HiltModules.KeyModule"
)
public class GuestCategoriesKeyModule {}
