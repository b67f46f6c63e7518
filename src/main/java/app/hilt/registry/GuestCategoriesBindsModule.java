/*
 * Marker whose @AggregatedDeps lets Hilt install the guest CategoriesViewModel binds module into
 * ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.guest.categories.CategoriesViewModel_HiltModules.BindsModule"
)
public class GuestCategoriesBindsModule {}
