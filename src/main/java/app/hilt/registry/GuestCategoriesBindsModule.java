package app.hilt.registry;

/**
 * guest.categories path separates this from the master.categories CategoriesViewModel
 * registration.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.guest.categories.CategoriesViewModel_HiltModules.BindsModule"
)
public class GuestCategoriesBindsModule {}
