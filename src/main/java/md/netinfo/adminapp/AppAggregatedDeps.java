/*
 * Gathers on one empty class the lists of classes that the app's injection graph is assembled
 * from. aggregatedDeps holds the registries, injectors and modules, defineComponentDeps holds
 * fifteen classes, and rootDeps holds one class. The class has no members, and all of its meaning
 * sits in the annotation on its declaration. Every entry is a class literal, so each one has to be
 * imported or fully qualified and must resolve when the app is compiled.
 */
package md.netinfo.adminapp;

import registry.FragmentGetContextFixEntryPointRegistry;
import app.hilt.registry.FragmentGetContextFixRegistry;
import registry.ActivityViewModelFactoriesEntryPointRegistry;
import registry.FragmentViewModelFactoriesEntryPointRegistry;
import registry.ViewModelFactoriesEntryPointRegistry;
import registry.DefaultViewModelFactoriesModuleRegistry;
import registry.ActivityCreatorEntryPointRegistry;
import app.hilt.registry.HiltViewModelFactoryModuleRegistry;
import registry.ActivityComponentBuilderEntryPointRegistry;
import app.hilt.registry.FragmentComponentBuilderEntryPointRegistry;
import registry.ActivityRetainedComponentBuilderEntryPointRegistry;
import registry.ActivityRetainedLifecycleEntryPointRegistry;
import registry.ActivityRetainedLifecycleModuleRegistry;
import app.hilt.registry.SavedStateHandleModuleRegistry;
import registry.ServiceComponentBuilderEntryPointRegistry;
import app.hilt.registry.ViewComponentBuilderEntryPointRegistry;
import app.hilt.registry.ViewWithFragmentComponentBuilderEntryPointRegistry;
import registry.ActivityModuleRegistry;
import registry.ApplicationContextModuleRegistry;
import app.hilt.registry.ApplicationInjectorRegistry;
import app.hilt.registry.AddEditAthleteActivityInjectorRegistry;
import app.hilt.registry.AthleteModuleRegistry;
import app.hilt.registry.AthleteViewModelBindsRegistry;
import app.hilt.registry.AthleteViewModelKeyRegistry;
import app.hilt.registry.AthletesActivityInjectorRegistry;
import app.hilt.registry.AthletesViewModelBindsRegistry;
import registry.AthletesViewModelKeyModule;
import app.hilt.registry.CoachCandidateActivityInjector;
import app.hilt.registry.CoachModuleHilt;
import app.hilt.registry.ParticipantsOfCoachActivityInjector;
import app.hilt.registry.ParticipantsOfCoachBindsModule;
import app.hilt.registry.ParticipantsOfCoachKeyModule;
import app.hilt.registry.AddEditEventActivityInjector;
import app.hilt.registry.AddEditEventBindsModule;
import app.hilt.registry.AddEditEventKeyModule;
import registry.EventModule;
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
 * The imports draw on two packages, registry and app.hilt.registry, so each simple name must be
 * imported from the package that declares it. Some entries have near-identical names but are
 * distinct classes, for example TournamentsActivityInjector beside
 * TournamentsActivityInjectorRegistry, and registry.EventModule beside
 * app.hilt.registry.EventModuleRegistry. When editing the list, remove entries by exact name and
 * not by likeness. A new module, entry point or injector needs both its import and its class
 * literal here. Deleting a class that is still listed stops compilation.
 */
@c3.a_2(aggregatedDeps = {FragmentGetContextFixEntryPointRegistry.class, FragmentGetContextFixRegistry.class,
        ActivityViewModelFactoriesEntryPointRegistry.class, FragmentViewModelFactoriesEntryPointRegistry.class,
        ViewModelFactoriesEntryPointRegistry.class, DefaultViewModelFactoriesModuleRegistry.class,
        ActivityCreatorEntryPointRegistry.class, HiltViewModelFactoryModuleRegistry.class,
        ActivityComponentBuilderEntryPointRegistry.class, FragmentComponentBuilderEntryPointRegistry.class,
        ActivityRetainedComponentBuilderEntryPointRegistry.class, ActivityRetainedLifecycleEntryPointRegistry.class,
        ActivityRetainedLifecycleModuleRegistry.class, SavedStateHandleModuleRegistry.class,
        ServiceComponentBuilderEntryPointRegistry.class, ViewComponentBuilderEntryPointRegistry.class,
        ViewWithFragmentComponentBuilderEntryPointRegistry.class, ActivityModuleRegistry.class,
        ApplicationContextModuleRegistry.class, ApplicationInjectorRegistry.class,
        AddEditAthleteActivityInjectorRegistry.class, AthleteModuleRegistry.class, AthleteViewModelBindsRegistry.class,
        AthleteViewModelKeyRegistry.class, AthletesActivityInjectorRegistry.class, AthletesViewModelBindsRegistry.class,
        AthletesViewModelKeyModule.class, CoachCandidateActivityInjector.class, CoachModuleHilt.class,
        ParticipantsOfCoachActivityInjector.class, ParticipantsOfCoachBindsModule.class,
        ParticipantsOfCoachKeyModule.class, AddEditEventActivityInjector.class, AddEditEventBindsModule.class,
        AddEditEventKeyModule.class, EventModule.class, GuestScaffoldActivityInjector.class,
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
        ParticipantsByCoachFragmentInjector.class}, defineComponentDeps = {j3.a_2.class, j3.b_2.class, j3.c_2.class,
        j3.d_2.class, j3.e_2.class, j3.f_2.class, j3.g_2.class, j3.h_2.class, j3.i_2.class, j3.j_2.class, j3.k_2.class,
        j3.l_2.class, j3.m_2.class, j3.n_2.class, j3.o_2.class}, rootDeps = a3.a_2.class)
public final class AppAggregatedDeps {
}
