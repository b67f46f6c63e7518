package app.hilt.registry;

/**
 * KeyModule in ActivityRetainedComponent, paired with AssignCategoriesBindsModule in
 * ViewModelComponent.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.AssignCategoriesViewModel_HiltModules.KeyModule"
)
public class AssignCategoriesKeyModule {}
