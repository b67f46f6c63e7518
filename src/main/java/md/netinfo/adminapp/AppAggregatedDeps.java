package md.netinfo.adminapp;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;
import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import app.hilt.registry.ApplicationInjectorRegistry;
import app.hilt.registry.AddEditAthleteActivityInjectorRegistry;
import app.hilt.registry.AthleteModuleRegistry;
import app.hilt.registry.AthleteViewModelBindsRegistry;
import app.hilt.registry.AthleteViewModelKeyRegistry;
import app.hilt.registry.AthletesActivityInjectorRegistry;
import app.hilt.registry.AthletesViewModelBindsRegistry;
import app.hilt.registry.AthletesViewModelKeyModule;
import app.hilt.registry.CoachCandidateActivityInjector;
import app.hilt.registry.CoachModuleHilt;
import app.hilt.registry.ParticipantsOfCoachActivityInjector;
import app.hilt.registry.ParticipantsOfCoachBindsModule;
import app.hilt.registry.ParticipantsOfCoachKeyModule;
import app.hilt.registry.AddEditEventActivityInjector;
import app.hilt.registry.AddEditEventBindsModule;
import app.hilt.registry.AddEditEventKeyModule;
import app.hilt.registry.EventModuleHilt;
import app.hilt.registry.GuestScaffoldActivityInjector;
import app.hilt.registry.GuestScaffoldBindsModule;
import app.hilt.registry.GuestScaffoldKeyModule;
import app.hilt.registry.GuestCategoriesBindsModule;
import app.hilt.registry.GuestCategoriesKeyModule;
import app.hilt.registry.GuestCoachesBindsModule;
import app.hilt.registry.GuestCoachesKeyModule;
import app.hilt.registry.GuestEventsBindsModule;
import app.hilt.registry.GuestEventsKeyModule;
import app.hilt.registry.ParticipantsBindsModule;
import app.hilt.registry.ParticipantsKeyModule;
import app.hilt.registry.SkirmishesBindsModule;
import app.hilt.registry.SkirmishesKeyModule;
import app.hilt.registry.TatamisModuleRegistry;
import app.hilt.registry.TatamisViewModelBindsRegistry;
import app.hilt.registry.TatamisViewModelKeyRegistry;
import app.hilt.registry.GuestWinnersViewModelBindsRegistry;
import app.hilt.registry.GuestWinnersViewModelKeyRegistry;
import app.hilt.registry.SettingsActivityInjectorRegistry;
import app.hilt.registry.DateTimeModuleRegistry;
import app.hilt.registry.AthletesModuleRegistry;
import app.hilt.registry.CategoryRepositoryModuleRegistry;
import app.hilt.registry.EventModuleRegistry;
import app.hilt.registry.CoachesParticipantsModuleRegistry;
import app.hilt.registry.SkirmishesModuleRegistry;
import app.hilt.registry.WinnersModuleRegistry;
import app.hilt.registry.ParticipantModuleRegistry;
import app.hilt.registry.ParticipantsModuleRegistry;
import app.hilt.registry.ProfileRepositoryModuleRegistry;
import app.hilt.registry.ReferenceModuleRegistry;
import app.hilt.registry.AppModuleRegistry;
import app.hilt.registry.DataModuleRegistry;
import app.hilt.registry.DomainModuleRegistry;
import app.hilt.registry.NetworkModuleRegistry;
import app.hilt.registry.AdminOneParticipantActivityInjectorRegistry;
import app.hilt.registry.AdminParticipantsTabsActivityInjectorRegistry;
import app.hilt.registry.AdminUsersActivityInjectorRegistry;
import app.hilt.registry.ForgotPasswordActivityInjectorRegistry;
import app.hilt.registry.LogInActivityInjectorRegistry;
import app.hilt.registry.MainActivityInjectorRegistry;
import app.hilt.registry.MasterTournamentParticipantActivityInjectorRegistry;
import app.hilt.registry.OneTournamentActivityInjector;
import app.hilt.registry.ParticipantsActivityInjector;
import app.hilt.registry.TournamentsActivityInjector;
import app.hilt.registry.BracketKataActivityInjector;
import app.hilt.registry.BracketKumiteActivityInjector;
import app.hilt.registry.AddEditParticipantActivityInjector;
import app.hilt.registry.AddEditParticipantBindsModule;
import app.hilt.registry.AddEditParticipantKeyModule;
import app.hilt.registry.AddToEventActivityInjector;
import app.hilt.registry.AssignCategoriesBindsModule;
import app.hilt.registry.AssignCategoriesKeyModule;
import app.hilt.registry.AssignCategoryActivityInjector;
import app.hilt.registry.CoachToTournamentActivityInjector;
import app.hilt.registry.SelectTournamentByCodeActivityInjector;
import app.hilt.registry.CoachRegistrationActivityInjector;
import app.hilt.registry.CoachRegistrationBindsModule;
import app.hilt.registry.CoachRegistrationKeyModule;
import app.hilt.registry.AttachmentActivityInjector;
import app.hilt.registry.AttachmentsActivityInjector;
import app.hilt.registry.CoachesActivityInjector;
import app.hilt.registry.CoachesBindsModule;
import app.hilt.registry.CoachesKeyModule;
import app.hilt.registry.CategoriesActivityInjector;
import app.hilt.registry.MasterCategoriesBindsModule;
import app.hilt.registry.CategoriesViewModelKeyRegistry;
import app.hilt.registry.CategoryModuleRegistry;
import app.hilt.registry.EditCategoryActivityInjectorRegistry;
import app.hilt.registry.EditCategoryViewModelBindsRegistry;
import app.hilt.registry.EditCategoryViewModelKeyRegistry;
import app.hilt.registry.AddTatamiesCategoriesActivityInjectorRegistry;
import app.hilt.registry.TaltelorViewModelBindsRegistry;
import app.hilt.registry.TaltelorViewModelKeyRegistry;
import app.hilt.registry.MasterTournamentsActivityInjectorRegistry;
import app.hilt.registry.MyTournamentFragmentInjectorRegistry;
import app.hilt.registry.RegisterTournamentFragmentInjectorRegistry;
import app.hilt.registry.TournamentsViewModelBindsRegistry;
import app.hilt.registry.TournamentsViewModelKeyRegistry;
import app.hilt.registry.ProfileActivityInjectorRegistry;
import app.hilt.registry.ProfileModuleRegistry;
import app.hilt.registry.ProfileViewModelBindsRegistry;
import app.hilt.registry.ProfileViewModelKeyRegistry;
import app.hilt.registry.PasswordViewModelBindsRegistry;
import app.hilt.registry.PasswordViewModelKeyRegistry;
import app.hilt.registry.FindParticipantActivityInjectorRegistry;
import app.hilt.registry.ParticipantProfileActivityInjectorRegistry;
import app.hilt.registry.ParticipantsFragmentInjectorRegistry;
import app.hilt.registry.RegisteredParticipantsActivityInjectorRegistry;
import app.hilt.registry.TournamentsActivityInjectorRegistry;
import app.hilt.registry.RegionViewInjectorRegistry;
import app.hilt.registry.SelectionCategoriesViewInjectorRegistry;
import app.hilt.registry.SportRanksViewInjectorRegistry;
import app.hilt.registry.ParticipantByCategoryFragmentInjectorRegistry;
import app.hilt.registry.ParticipantsByCoachFragmentInjector;

/**
 * The class has no members; all its content is this annotation. aggregatedDeps lists the entry
 * point, module, binds, key and injector registries for the activities, fragments, views and view
 * models. defineComponentDeps lists Hilt's fifteen define-component classes, and rootDeps names one
 * class. Pairs such as EventModule and EventModuleRegistry, or TournamentsActivityInjector and
 * TournamentsActivityInjectorRegistry, are separate classes and not duplicates. Check the import
 * before removing an entry that looks repeated.
 */
@ComponentTreeDeps(aggregatedDeps = {_dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
        _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        _dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule.class,
        _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class,
        _dagger_hilt_android_internal_modules_ApplicationContextModule.class, ApplicationInjectorRegistry.class,
        AddEditAthleteActivityInjectorRegistry.class, AthleteModuleRegistry.class, AthleteViewModelBindsRegistry.class,
        AthleteViewModelKeyRegistry.class, AthletesActivityInjectorRegistry.class, AthletesViewModelBindsRegistry.class,
        AthletesViewModelKeyModule.class, CoachCandidateActivityInjector.class, CoachModuleHilt.class,
        ParticipantsOfCoachActivityInjector.class, ParticipantsOfCoachBindsModule.class,
        ParticipantsOfCoachKeyModule.class, AddEditEventActivityInjector.class, AddEditEventBindsModule.class,
        AddEditEventKeyModule.class, EventModuleHilt.class, GuestScaffoldActivityInjector.class,
        GuestScaffoldBindsModule.class, GuestScaffoldKeyModule.class, GuestCategoriesBindsModule.class,
        GuestCategoriesKeyModule.class, GuestCoachesBindsModule.class, GuestCoachesKeyModule.class,
        GuestEventsBindsModule.class, GuestEventsKeyModule.class, ParticipantsBindsModule.class,
        ParticipantsKeyModule.class, SkirmishesBindsModule.class, SkirmishesKeyModule.class,
        TatamisModuleRegistry.class, TatamisViewModelBindsRegistry.class, TatamisViewModelKeyRegistry.class,
        GuestWinnersViewModelBindsRegistry.class, GuestWinnersViewModelKeyRegistry.class,
        SettingsActivityInjectorRegistry.class, DateTimeModuleRegistry.class, AthletesModuleRegistry.class,
        CategoryRepositoryModuleRegistry.class, EventModuleRegistry.class, CoachesParticipantsModuleRegistry.class,
        SkirmishesModuleRegistry.class, WinnersModuleRegistry.class, ParticipantModuleRegistry.class,
        ParticipantsModuleRegistry.class, ProfileRepositoryModuleRegistry.class, ReferenceModuleRegistry.class,
        AppModuleRegistry.class, DataModuleRegistry.class, DomainModuleRegistry.class, NetworkModuleRegistry.class,
        AdminOneParticipantActivityInjectorRegistry.class, AdminParticipantsTabsActivityInjectorRegistry.class,
        AdminUsersActivityInjectorRegistry.class, ForgotPasswordActivityInjectorRegistry.class,
        LogInActivityInjectorRegistry.class, MainActivityInjectorRegistry.class,
        MasterTournamentParticipantActivityInjectorRegistry.class, OneTournamentActivityInjector.class,
        ParticipantsActivityInjector.class, TournamentsActivityInjector.class, BracketKataActivityInjector.class,
        BracketKumiteActivityInjector.class, AddEditParticipantActivityInjector.class,
        AddEditParticipantBindsModule.class, AddEditParticipantKeyModule.class, AddToEventActivityInjector.class,
        AssignCategoriesBindsModule.class, AssignCategoriesKeyModule.class, AssignCategoryActivityInjector.class,
        CoachToTournamentActivityInjector.class, SelectTournamentByCodeActivityInjector.class,
        CoachRegistrationActivityInjector.class, CoachRegistrationBindsModule.class, CoachRegistrationKeyModule.class,
        AttachmentActivityInjector.class, AttachmentsActivityInjector.class, CoachesActivityInjector.class,
        CoachesBindsModule.class, CoachesKeyModule.class, CategoriesActivityInjector.class,
        MasterCategoriesBindsModule.class, CategoriesViewModelKeyRegistry.class, CategoryModuleRegistry.class,
        EditCategoryActivityInjectorRegistry.class, EditCategoryViewModelBindsRegistry.class,
        EditCategoryViewModelKeyRegistry.class, AddTatamiesCategoriesActivityInjectorRegistry.class,
        TaltelorViewModelBindsRegistry.class, TaltelorViewModelKeyRegistry.class,
        MasterTournamentsActivityInjectorRegistry.class, MyTournamentFragmentInjectorRegistry.class,
        RegisterTournamentFragmentInjectorRegistry.class, TournamentsViewModelBindsRegistry.class,
        TournamentsViewModelKeyRegistry.class, ProfileActivityInjectorRegistry.class, ProfileModuleRegistry.class,
        ProfileViewModelBindsRegistry.class, ProfileViewModelKeyRegistry.class, PasswordViewModelBindsRegistry.class,
        PasswordViewModelKeyRegistry.class, FindParticipantActivityInjectorRegistry.class,
        ParticipantProfileActivityInjectorRegistry.class, ParticipantsFragmentInjectorRegistry.class,
        RegisteredParticipantsActivityInjectorRegistry.class, TournamentsActivityInjectorRegistry.class,
        RegionViewInjectorRegistry.class, SelectionCategoriesViewInjectorRegistry.class,
        SportRanksViewInjectorRegistry.class, ParticipantByCategoryFragmentInjectorRegistry.class,
        ParticipantsByCoachFragmentInjector.class}, defineComponentDeps = {
        _dagger_hilt_android_components_ActivityComponent.class,
        _dagger_hilt_android_components_ActivityRetainedComponent.class,
        _dagger_hilt_android_components_FragmentComponent.class,
        _dagger_hilt_android_components_ServiceComponent.class,
        _dagger_hilt_android_components_ViewComponent.class,
        _dagger_hilt_android_components_ViewModelComponent.class,
        _dagger_hilt_android_components_ViewWithFragmentComponent.class,
        _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        _dagger_hilt_components_SingletonComponent.class}, rootDeps = a3.a_2.class)
public final class AppAggregatedDeps {
}
