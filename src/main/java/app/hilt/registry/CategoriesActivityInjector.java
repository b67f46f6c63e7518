package app.hilt.registry;

/**
 * Entry point in master.categories, not the guest.categories package of same-named classes.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.master.categories.CategoriesActivity_GeneratedInjector"
)
public class CategoriesActivityInjector {}
