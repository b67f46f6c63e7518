package app.hilt.registry;

/**
 * KeyModule for the guest CategoriesViewModel; the package path disambiguates same-named classes.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.guest.categories.CategoriesViewModel_HiltModules.KeyModule"
)
public class GuestCategoriesKeyModule {}
