package md.netinfo.adminapp;

import dagger.hilt.android.internal.managers.p_2;

import md.netinfo.adminapp.compose.athlete.AthleteViewModelModule;
import md.netinfo.adminapp.compose.athlete.AthleteRepositoryModule;
import md.netinfo.adminapp.compose.athletes.AthletesModule;
import md.netinfo.adminapp.compose.coach.CoachCandidatesModule;
import md.netinfo.adminapp.compose.guest.GuestScaffoldComponent;
import md.netinfo.adminapp.compose.guest.tatamis.TatamisModule;
import md.netinfo.adminapp.view.activities.LogInActivityInjector;
import md.netinfo.adminapp.view.activities.MainActivityInjector;
import md.netinfo.adminapp.view.activities.MasterTournamentParticipantInjector;
import md.netinfo.adminapp.view.activities.coach.AddToEventActivitySubcomponent;
import md.netinfo.adminapp.view.activities.coach.AssignCategoryActivitySubcomponent;
import md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivityComponent;
import md.netinfo.adminapp.view.activities.coach.CoachViewModelModule;
import md.netinfo.adminapp.view.activities.OneTournamentInjector;
import md.netinfo.adminapp.view.activities.ParticipantsInjector;
import md.netinfo.adminapp.view.activities.master.categories.CategoryViewModelModule;
import md.netinfo.adminapp.view.activities.master.categories.CategoryModule;
import md.netinfo.adminapp.view.activities.master.tatamies.TatamiesViewModelModule;
import md.netinfo.adminapp.view.activities.master.tournaments.RegisteredTournamentsFragmentComponent;
import md.netinfo.adminapp.view.activities.TournamentsActivitySubcomponent;
import md.netinfo.adminapp.view.activities.profile.ProfileModule;
import md.netinfo.adminapp.view.activities.registration.TournamentsComponent;
import md.netinfo.adminapp.view.activities.registration.FragmentInjectComponent;
import md.netinfo.adminapp.view.custom.SelectionCategoriesViewInjector;
import md.netinfo.adminapp.view.custom.SportRanksViewInjector;

/**
 * Holds the component tree. Each builder module's subcomponents attribute decides the parent.
 * Singleton has ActivityRetained and Service as children, ActivityRetained has Activity and
 * ViewModel, Activity has Fragment and View, and Fragment has ViewWithFragment.
 */
public final class AppComponents {
    /**
     * Private constructor: only the nested types are used.
     */
    private AppComponents() {
    }

    @dagger.Module(subcomponents = ViewWithFragmentComponent.class)
    @h3.b_2
    interface ViewWithFragmentComponentBuilderModule {
        @dagger.Binds
        Q2.g_2 bind(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
    }

    /**
     * Installed in ActivityComponent, so fragment components sit under an activity component and
     * see its bindings.
     */
    @dagger.Module(subcomponents = FragmentComponent.class)
    @h3.b_2
    interface FragmentComponentBuilderModule {
        @dagger.Binds
        Q2.c_2 bind(FragmentComponent.FragmentComponentBuilder builder);
    }

    /**
     * Also installed in ActivityComponent. Views get activity-level bindings but none from a
     * fragment.
     */
    @dagger.Module(subcomponents = ViewComponent.class)
    @h3.b_2
    interface ViewComponentBuilderModule {
        @dagger.Binds
        Q2.e_2 bind(ViewComponent.ViewComponentBuilder builder);
    }

    /**
     * Installed in ActivityRetainedComponent. View models see retained and root bindings but
     * nothing from ActivityComponent.
     */
    @dagger.Module(subcomponents = ViewModelComponent.class)
    @h3.b_2
    interface ViewModelComponentBuilderModule {
        @dagger.Binds
        Q2.f_2 bind(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Installed in ActivityRetainedComponent, so every activity component sits under a retained
     * one.
     */
    @dagger.Module(subcomponents = ActivityComponent.class)
    @h3.b_2
    interface ActivityComponentBuilderModule {
        @dagger.Binds
        Q2.a_2 bind(ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * Installed in SingletonComponent, making retained components direct children of the root.
     */
    @dagger.Module(subcomponents = ActivityRetainedComponent.class)
    @h3.b_2
    interface ActivityRetainedComponentBuilderModule {
        @dagger.Binds
        Q2.b_2 bind(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    /**
     * Installed in SingletonComponent, so services see only root bindings.
     */
    @dagger.Module(subcomponents = ServiceComponent.class)
    @h3.b_2
    interface ServiceComponentBuilderModule {
        @dagger.Binds
        Q2.d_2 bind(ServiceComponent.ServiceComponentBuilder builder);
    }

    /**
     * Has no modules. It adds no bindings and sees only what FragmentComponent and its ancestors
     * provide.
     */
    @dagger.Subcomponent
    @V2.f_2
    public abstract static class ViewWithFragmentComponent implements O2.g_2, Y2.b_2 {
        @dagger.Subcomponent.Builder
        interface ViewWithFragmentComponentBuilder extends Q2.g_2 {
        }
    }

    /**
     * Each injector interface listed here adds its methods to this component. Fragment-scoped
     * bindings are visible to ViewWithFragmentComponent through the module above.
     */
    @dagger.Subcomponent(modules = ViewWithFragmentComponentBuilderModule.class)
    @V2.c_2
    public abstract static class FragmentComponent implements O2.c_2, dagger.hilt.android.internal.lifecycle.a_2.c_2,
            p_2.c_2, Y2.b_2, md.netinfo.adminapp.view.activities.master.tournaments.MyTournamentFragmentInjector,
            RegisteredTournamentsFragmentComponent, FragmentInjectComponent,
            md.netinfo.adminapp.view.fragment.ParticipantByCategoryFragmentInjector,
            app.hilt.registry.ParticipantsByCoachFragmentInjector {
        @dagger.Subcomponent.Builder
        interface FragmentComponentBuilder extends Q2.c_2 {
        }
    }

    /**
     * A child of ActivityComponent with no modules of its own. The view injector interfaces add
     * their methods here.
     */
    @dagger.Subcomponent
    @V2.f_2
    public abstract static class ViewComponent implements O2.e_2, Y2.b_2,
            md.netinfo.adminapp.view.custom.RegionViewInjector, SelectionCategoriesViewInjector, SportRanksViewInjector {
        @dagger.Subcomponent.Builder
        interface ViewComponentBuilder extends Q2.e_2 {
        }
    }

    /**
     * Bindings installed here are visible only inside the view model component, which has no
     * children. Each view model's BindsModule goes here, while its KeyModule goes in
     * ActivityRetainedComponent, so the two halves must be kept in step. The imported
     * CategoryModule and ProfileModule are the view-layer classes, not the data-layer modules with
     * the same simple name on SingletonComponent.
     */
    @dagger.Subcomponent(modules = {md.netinfo.adminapp.compose.event.AddEditEventViewModelModule.BindsModule.class,
            CoachViewModelModule.BindsModule.class,
            md.netinfo.adminapp.view.activities.coach.AssignCategoriesViewModelModule.BindsModule.class,
            AthleteRepositoryModule.class, AthleteViewModelModule.BindsModule.class, AthletesModule.BindsModule.class,
            md.netinfo.adminapp.compose.guest.categories.GuestCategoriesViewModelModule.BindsModule.class,
            md.netinfo.adminapp.view.activities.master.categories.CategoriesViewModelModule.BindsModule.class,
            CategoryModule.class, CoachCandidatesModule.class,
            md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationViewModelModule.BindsModule.class,
            app.viewmodel.di.GuestCoachesModule.class,
            md.netinfo.adminapp.view.activities.master.CoachesViewModelModule.BindsModule.class,
            md.netinfo.adminapp.di.UseCaseModule.class, CategoryViewModelModule.BindsModule.class,
            md.netinfo.adminapp.compose.event.EventProvidersModule.class,
            md.netinfo.adminapp.compose.guest.coaches.GuestCoachesViewModelModule.BindsModule.class,
            md.netinfo.adminapp.compose.guest.events.GuestEventsViewModelModule.BindsModule.class,
            md.netinfo.adminapp.compose.guest.GuestScaffoldViewModelModule.BindsModule.class,
            md.netinfo.adminapp.compose.guest.winners.GuestWinnersViewModelModule.BindsModule.class,
            dagger.hilt.android.internal.lifecycle.i_2.class, participants.ParticipantsModule.class,
            md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachViewModelModule.BindsModule.class,
            md.netinfo.adminapp.compose.guest.participants.GuestParticipantsViewModelModule.BindsModule.class,
            md.netinfo.adminapp.view.activities.profile.password.PasswordViewModelModule.BindsModule.class,
            ProfileModule.class, md.netinfo.adminapp.view.activities.profile.ProfileViewModelModule.BindsModule.class,
            md.netinfo.adminapp.compose.guest.skirmishes.SkirmishesViewModelModule.BindsModule.class,
            TatamiesViewModelModule.BindsModule.class, TatamisModule.class,
            md.netinfo.adminapp.compose.guest.tatamis.TatamisViewModelModule.BindsModule.class,
            md.netinfo.adminapp.view.activities.master.tournaments.TournamentsViewModelModule.BindsModule.class,
            app.winners.GuestWinnersModule.class})
    @V2.e_2
    public abstract static class ViewModelComponent implements O2.f_2,
            dagger.hilt.android.internal.lifecycle.d_2.d_3, Y2.b_2 {
        @dagger.Subcomponent.Builder
        interface ViewModelComponentBuilder extends Q2.f_2 {
        }
    }

    /**
     * Fragment and View components are children of this one, so these modules' bindings reach them
     * too.
     */
    @dagger.Subcomponent(modules = {dagger.hilt.android.internal.modules.f_2.class,
            dagger.hilt.android.internal.lifecycle.g_2.class, FragmentComponentBuilderModule.class,
            ViewComponentBuilderModule.class})
    @V2.b_2
    public abstract static class ActivityComponent implements O2.a_2, dagger.hilt.android.internal.lifecycle.a_2.a_3,
            dagger.hilt.android.internal.lifecycle.h_2, dagger.hilt.android.internal.managers.g_2.a_2, p_2.b_2, Y2.b_2,
            md.netinfo.adminapp.compose.athlete.AddEditAthleteActivityInjector,
            md.netinfo.adminapp.compose.athletes.AthletesActivityInjector,
            app.hilt.registry.CoachCandidateActivityInjector,
            app.hilt.registry.ParticipantsOfCoachActivityInjector,
            app.hilt.registry.AddEditEventActivityInjector, GuestScaffoldComponent,
            md.netinfo.adminapp.compose.settings.SettingsActivityInjector,
            md.netinfo.adminapp.view.activities.AdminOneParticipantActivityInjector,
            md.netinfo.adminapp.view.activities.AdminParticipantsTabsActivityInjector,
            md.netinfo.adminapp.view.activities.AdminUsersActivityInjector,
            md.netinfo.adminapp.view.activities.ForgotPasswordActivityInjector, LogInActivityInjector,
            MainActivityInjector, MasterTournamentParticipantInjector, OneTournamentInjector, ParticipantsInjector,
            TournamentsActivitySubcomponent, app.hilt.registry.BracketKataActivityInjector,
            app.hilt.registry.BracketKumiteActivityInjector,
            app.hilt.registry.AddEditParticipantActivityInjector,
            AddToEventActivitySubcomponent, AssignCategoryActivitySubcomponent,
            app.hilt.registry.CoachToTournamentActivityInjector,
            SelectTournamentByCodeActivityComponent,
            app.hilt.registry.CoachRegistrationActivityInjector,
            app.hilt.registry.AttachmentActivityInjector,
            app.hilt.registry.AttachmentsActivityInjector,
            app.hilt.registry.CoachesActivityInjector,
            app.hilt.registry.CategoriesActivityInjector,
            md.netinfo.adminapp.view.activities.master.categories.EditCategoryActivityInjector,
            md.netinfo.adminapp.view.activities.master.tatamies.AddTatamiesCategoriesActivityInjector,
            md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivityInjector,
            md.netinfo.adminapp.view.activities.profile.ProfileActivityInjector,
            md.netinfo.adminapp.view.activities.registration.FindParticipantActivityInjector,
            md.netinfo.adminapp.view.activities.registration.ParticipantProfileActivityInjector,
            md.netinfo.adminapp.view.activities.registration.RegisteredParticipantsActivityInjector,
            TournamentsComponent {
        @dagger.Subcomponent.Builder
        interface ActivityComponentBuilder extends Q2.a_2 {
        }
    }

    /**
     * Holds one KeyModule per view model, plus the builder modules that make Activity and
     * ViewModel components its children.
     */
    @dagger.Subcomponent(modules = {md.netinfo.adminapp.compose.event.AddEditEventViewModelModule.KeyModule.class,
            CoachViewModelModule.KeyModule.class,
            md.netinfo.adminapp.view.activities.coach.AssignCategoriesViewModelModule.KeyModule.class,
            AthleteViewModelModule.KeyModule.class, AthletesModule.KeyModule.class,
            md.netinfo.adminapp.compose.guest.categories.GuestCategoriesViewModelModule.KeyModule.class,
            md.netinfo.adminapp.view.activities.master.categories.CategoriesViewModelModule.KeyModule.class,
            md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationViewModelModule.KeyModule.class,
            md.netinfo.adminapp.view.activities.master.CoachesViewModelModule.KeyModule.class,
            CategoryViewModelModule.KeyModule.class,
            md.netinfo.adminapp.compose.guest.coaches.GuestCoachesViewModelModule.KeyModule.class,
            md.netinfo.adminapp.compose.guest.events.GuestEventsViewModelModule.KeyModule.class,
            md.netinfo.adminapp.compose.guest.GuestScaffoldViewModelModule.KeyModule.class,
            md.netinfo.adminapp.compose.guest.winners.GuestWinnersViewModelModule.KeyModule.class,
            dagger.hilt.android.internal.managers.j_2.class, dagger.hilt.android.internal.managers.k_2.class,
            ActivityComponentBuilderModule.class, ViewModelComponentBuilderModule.class,
            md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachViewModelModule.KeyModule.class,
            md.netinfo.adminapp.compose.guest.participants.GuestParticipantsViewModelModule.KeyModule.class,
            md.netinfo.adminapp.view.activities.profile.password.PasswordViewModelModule.KeyModule.class,
            md.netinfo.adminapp.view.activities.profile.ProfileViewModelModule.KeyModule.class,
            md.netinfo.adminapp.compose.guest.skirmishes.SkirmishesViewModelModule.KeyModule.class,
            TatamiesViewModelModule.KeyModule.class,
            md.netinfo.adminapp.compose.guest.tatamis.TatamisViewModelModule.KeyModule.class,
            md.netinfo.adminapp.view.activities.master.tournaments.TournamentsViewModelModule.KeyModule.class})
    @V2.a_2
    public abstract static class ActivityRetainedComponent implements O2.b_2,
            dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.i_2, Y2.b_2 {
        @dagger.Subcomponent.Builder
        interface ActivityRetainedComponentBuilder extends Q2.b_2 {
        }
    }

    /**
     * Has no modules, so services see only root bindings.
     */
    @dagger.Subcomponent
    @V2.d_2
    public abstract static class ServiceComponent implements O2.d_2, Y2.b_2 {
        @dagger.Subcomponent.Builder
        interface ServiceComponentBuilder extends Q2.d_2 {
        }
    }

    /**
     * The root component. Bindings from these modules are visible to every subcomponent.
     * Implementing AppInjector puts injectKSNKApplication here.
     */
    @dagger.Component(modules = {md.netinfo.adminapp.di.ConfigModule.class,
            dagger.hilt.android.internal.modules.ApplicationContextModule.class, athlete.AthleteModule.class,
            md.netinfo.adminapp.data.repository.category.CategoryModule.class,
            md.netinfo.adminapp.di.RepositoryModule.class, md.netinfo.adminapp.data.di.DateFormatModule.class,
            events.EventModule.class, dagger.hilt.android.flags.b_2.class, ActivityRetainedComponentBuilderModule.class,
            ServiceComponentBuilderModule.class, md.netinfo.adminapp.di.NetworkModule.class,
            md.netinfo.adminapp.data.repository.participant.ParticipantRepositoryModule.class,
            md.netinfo.adminapp.data.repository.profile.ProfileModule.class,
            md.netinfo.adminapp.data.repository.reference.ReferenceRepositoryModule.class,
            skirmish.SkirmishesModule.class})
    @r3.f_2
    public abstract static class SingletonComponent implements dagger.hilt.android.flags.a_2.b_2,
            dagger.hilt.android.internal.managers.h_2, dagger.hilt.android.internal.managers.o_2.a_2, X2.a_2, Y2.b_2,
            md.netinfo.adminapp.AppInjector {
    }
}
