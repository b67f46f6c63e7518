/*
 * Defines the app's injection component tree, with SingletonComponent as the root. Each nested
 * builder module names one subcomponent, which makes that subcomponent a child of whichever
 * component lists the module. Following those modules gives this tree: SingletonComponent over
 * ActivityRetainedComponent and ServiceComponent, ActivityRetainedComponent over ActivityComponent
 * and ViewModelComponent, ActivityComponent over FragmentComponent and ViewComponent, and
 * FragmentComponent over ViewWithFragmentComponent. Each parent also implements the matching
 * builder entry-point interface, so library code can fetch a child's builder from the parent. App
 * code reaches the graph through the injector interfaces that each component implements.
 */
package md.netinfo.adminapp;

import javax.inject.Singleton;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import md.netinfo.adminapp.compose.athlete.AthleteRepositoryModule;
import md.netinfo.adminapp.compose.coach.CoachCandidatesModule;
import md.netinfo.adminapp.view.activities.LogInActivityInjector;
import md.netinfo.adminapp.view.activities.MainActivityInjector;
import md.netinfo.adminapp.view.activities.master.categories.CategoryModule;
import md.netinfo.adminapp.view.activities.profile.ProfileModule;

/**
 * Holds only nested modules and components, all of them static nested types, and the private
 * constructor below stops instances from being created.
 */
public final class AppComponents {
    private AppComponents() {
    }

    @dagger.Module(subcomponents = ViewWithFragmentComponent.class)
    @DisableInstallInCheck
    interface ViewWithFragmentComponentBuilderModule {
        /**
         * Binds the library builder type to the nested builder, which extends it, so a request for
         * ViewWithFragmentComponentBuilder yields a builder for this file's
         * ViewWithFragmentComponent. FragmentComponent implements the matching entry point, so
         * this module must stay in FragmentComponent's list or that entry point has no binding and
         * the graph fails to compile.
         */
        @dagger.Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
    }

    /**
     * Listed only by ActivityComponent, which therefore becomes FragmentComponent's parent.
     */
    @dagger.Module(subcomponents = FragmentComponent.class)
    @DisableInstallInCheck
    interface FragmentComponentBuilderModule {
        /**
         * Backs FragmentComponentBuilderEntryPoint, which ActivityComponent implements.
         */
        @dagger.Binds
        FragmentComponentBuilder bind(FragmentComponent.FragmentComponentBuilder builder);
    }

    /**
     * Listed only by ActivityComponent, so ViewComponent hangs under the activity level and not
     * under FragmentComponent.
     */
    @dagger.Module(subcomponents = ViewComponent.class)
    @DisableInstallInCheck
    interface ViewComponentBuilderModule {
        /**
         * Backs ViewComponentBuilderEntryPoint, which ActivityComponent implements.
         */
        @dagger.Binds
        ViewComponentBuilder bind(ViewComponent.ViewComponentBuilder builder);
    }

    /**
     * Listed by ActivityRetainedComponent, so ViewModelComponent's parent is the retained
     * component and not ActivityComponent.
     */
    @dagger.Module(subcomponents = ViewModelComponent.class)
    @DisableInstallInCheck
    interface ViewModelComponentBuilderModule {
        /**
         * Makes ViewModelComponent's builder available under the library interface type inside
         * ActivityRetainedComponent and its descendants.
         */
        @dagger.Binds
        ViewModelComponentBuilder bind(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Listed by ActivityRetainedComponent, which makes ActivityComponent its child.
     */
    @dagger.Module(subcomponents = ActivityComponent.class)
    @DisableInstallInCheck
    interface ActivityComponentBuilderModule {
        /**
         * Backs ActivityComponentBuilderEntryPoint, which ActivityRetainedComponent implements.
         */
        @dagger.Binds
        ActivityComponentBuilder bind(ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * Listed by SingletonComponent, which makes ActivityRetainedComponent a direct child of the
     * root.
     */
    @dagger.Module(subcomponents = ActivityRetainedComponent.class)
    @DisableInstallInCheck
    interface ActivityRetainedComponentBuilderModule {
        /**
         * Backs the ActivityRetainedComponentBuilderEntryPoint wrapper that SingletonComponent
         * implements.
         */
        @dagger.Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    /**
     * Listed by SingletonComponent, so ServiceComponent is a direct child of the root.
     */
    @dagger.Module(subcomponents = ServiceComponent.class)
    @DisableInstallInCheck
    interface ServiceComponentBuilderModule {
        /**
         * Backs ServiceComponentBuilderEntryPoint, which SingletonComponent implements.
         */
        @dagger.Binds
        ServiceComponentBuilder bind(ServiceComponent.ServiceComponentBuilder builder);
    }

    @dagger.Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent,
            GeneratedComponent {
        /**
         * Declares no methods of its own and inherits everything from the library builder
         * interface; it exists as the concrete type that the builder module binds.
         */
        @dagger.Subcomponent.Builder
        interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Lists only the ViewWithFragment builder module and implements that builder's entry point, so
     * the module and the entry point must move together. The app interfaces after
     * GeneratedComponent become part of this component, and any injection methods they declare are
     * served from FragmentComponent and its ancestors.
     */
    @dagger.Subcomponent(modules = ViewWithFragmentComponentBuilderModule.class)
    @FragmentScoped
    public abstract static class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent,
            md.netinfo.adminapp.view.activities.master.tournaments.MyTournamentsFragmentComponent,
            md.netinfo.adminapp.view.activities.master.tournaments.RegisteredTournamentsFragmentComponent,
            md.netinfo.adminapp.view.activities.registration.FragmentInjectComponent,
            md.netinfo.adminapp.view.fragment.ParticipantByCategoryFragmentInjector,
            md.netinfo.adminapp.view.fragment.ParticipantsByCoachFragmentComponent
    {
        /**
         * The type bound by FragmentComponentBuilderModule.
         */
        @dagger.Subcomponent.Builder
        interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * Serves the three custom-view injector interfaces. Because its parent is ActivityComponent,
     * views injected this way can use activity-level and higher bindings but nothing from
     * FragmentComponent.
     */
    @dagger.Subcomponent
    @ViewScoped
    public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent,
            GeneratedComponent,
            md.netinfo.adminapp.view.custom.RegionViewInjector,
            md.netinfo.adminapp.view.custom.SelectionCategoriesViewInjector,
            md.netinfo.adminapp.view.custom.SportRanksViewInjector
    {
        /**
         * The type bound by ViewComponentBuilderModule.
         */
        @dagger.Subcomponent.Builder
        interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /**
     * Every nested ViewModel binding module listed here has a companion module from the same outer
     * module in ActivityRetainedComponent's list, so a new ViewModel needs entries in both places.
     * Several outer names repeat across packages, for example the guest and coach
     * ParticipantsViewModelModule, and the master and guest CategoriesViewModelModule and
     * CoachesViewModelModule. That is why these entries are fully qualified. The imported
     * ProfileModule is the view.activities.profile one.
     */
    @dagger.Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            AthleteRepositoryModule.class,
            CoachCandidatesModule.class,
            app.viewmodel.di.GuestCoachesModule.class,
            md.netinfo.adminapp.di.UseCaseModule.class,
            md.netinfo.adminapp.compose.event.EventProvidersModule.class,
            ProfileModule.class,
            app.winners.GuestWinnersModule.class,
            md.netinfo.adminapp.view.activities.master.tournaments.TournamentViewModelModule.ViewModelBindsModule.class,
            md.netinfo.adminapp.compose.guest.GuestScaffoldModule.GuestViewModelBindingModule.class,
            md.netinfo.adminapp.compose.guest.events.EventsViewModelModule.ViewModelBindingModule.class,
            md.netinfo.adminapp.compose.guest.tatamis.TaltelorViewModelModule.TaltelorViewModelBinding.class,
            md.netinfo.adminapp.compose.guest.categories.CategoriesViewModelModule.ViewModelBindingModule.class,
            md.netinfo.adminapp.compose.guest.participants.ParticipantsViewModelModule.ViewModelBindingModule.class,
            md.netinfo.adminapp.compose.guest.coaches.CoachesViewModelModule.ViewModelBindingModule.class,
            md.netinfo.adminapp.compose.guest.skirmishes.SkirmishViewModelModule.SkirmishViewModelBinding.class,
            md.netinfo.adminapp.compose.guest.winners.WinnerViewModelModule.WinnerViewModelBinding.class,
            md.netinfo.adminapp.compose.guest.tatamis.TatamisModule.class,
            md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationViewModelModule.CoachRegistrationViewModelBindsModule.class,
            md.netinfo.adminapp.compose.coach.participants.ParticipantsViewModelModule.ViewModelBindingModule.class,
            md.netinfo.adminapp.compose.athlete.AthleteViewModelModule.AthleteViewModelBindingModule.class,
            md.netinfo.adminapp.compose.athletes.AthletesModule.AthletesViewModelBindingModule.class,
            md.netinfo.adminapp.compose.event.EventViewModelModule.EventViewModelBindingModule.class,
            md.netinfo.adminapp.view.activities.coach.ViewModelBindingModule.ViewModelFactoryBindings.class,
            md.netinfo.adminapp.view.activities.coach.CoachViewModelModule.CoachViewModelBindsModule.class,
            md.netinfo.adminapp.view.activities.profile.password.PasswordViewModelModule.PasswordViewModelBindingModule.class,
            md.netinfo.adminapp.view.activities.profile.ProfileViewModelModule.ProfileViewModelBindingModule.class,
            md.netinfo.adminapp.view.activities.master.categories.CategoriesViewModelModule.CategoriesViewModelBindingModule.class,
            md.netinfo.adminapp.view.activities.master.CoachesViewModelModule.CoachesViewModelBindingModule.class,
            md.netinfo.adminapp.view.activities.master.categories.CategoryViewModelModule.CategoryViewModelBindingModule.class,
            md.netinfo.adminapp.view.activities.master.tatamies.TatamiesViewModelModule.ViewModelBindsModule.class
        })
    @ViewModelScoped
    public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        // The type bound by ViewModelComponentBuilderModule.
        @dagger.Subcomponent.Builder
        interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Its modules make FragmentComponent and ViewComponent its children, and it implements both of
     * their builder entry points, which depend on those modules. Every activity injector interface
     * implemented below adds its members to this component. A new activity has to be injected from
     * here by adding its interface to this list.
     */
    @dagger.Subcomponent(modules = {HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            FragmentComponentBuilderModule.class,
            ViewComponentBuilderModule.class})
    @ActivityScoped
    public abstract static class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent,
            MainActivityInjector,
            LogInActivityInjector,
            md.netinfo.adminapp.view.activities.ForgotPasswordActivitySubcomponent,
            md.netinfo.adminapp.view.activities.TournamentsActivitySubcomponent,
            md.netinfo.adminapp.view.activities.OneTournamentInjector,
            md.netinfo.adminapp.view.activities.master.tournaments.TournamentsActivityComponent,
            md.netinfo.adminapp.view.activities.coach.AddToEventActivitySubcomponent,
            md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivityComponent,
            md.netinfo.adminapp.view.activities.coach.CoachToTournamentActivitySubcomponent,
            md.netinfo.adminapp.compose.guest.GuestScaffoldComponent,
            md.netinfo.adminapp.compose.settings.SettingsActivityComponent,
            md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationActivityComponent,
            md.netinfo.adminapp.compose.coach.CoachCandidateInjector,
            md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachInjector,
            md.netinfo.adminapp.compose.athlete.AddEditAthleteActivityInjector,
            md.netinfo.adminapp.compose.athletes.AthletesActivityInjector,
            md.netinfo.adminapp.compose.event.AddEditEventComponent,
            md.netinfo.adminapp.view.activities.AdminOneParticipantInjector,
            md.netinfo.adminapp.view.activities.AdminParticipantsTabsInjector,
            md.netinfo.adminapp.view.activities.AdminUsersInjector,
            md.netinfo.adminapp.view.activities.MasterTournamentParticipantInjector,
            md.netinfo.adminapp.view.activities.ParticipantsInjector,
            md.netinfo.adminapp.view.activities.coach.AddEditParticipantActivityComponent,
            md.netinfo.adminapp.view.activities.coach.AssignCategoryActivitySubcomponent,
            md.netinfo.adminapp.view.activities.profile.ProfileActivityComponent,
            md.netinfo.adminapp.view.activities.bracket.BracketKataActivitySubcomponent,
            md.netinfo.adminapp.view.activities.bracket.BracketKumiteActivitySubcomponent,
            md.netinfo.adminapp.view.activities.master.AttachmentActivitySubcomponent,
            md.netinfo.adminapp.view.activities.master.AttachmentsActivitySubcomponent,
            md.netinfo.adminapp.view.activities.master.CoachesActivitySubcomponent,
            md.netinfo.adminapp.view.activities.master.categories.CategoriesActivitySubcomponent,
            md.netinfo.adminapp.view.activities.master.categories.EditCategoryActivitySubcomponent,
            md.netinfo.adminapp.view.activities.master.tatamies.TatamiesActivityComponent,
            md.netinfo.adminapp.view.activities.registration.FindParticipantActivityInjector,
            md.netinfo.adminapp.view.activities.registration.ParticipantProfileComponent,
            md.netinfo.adminapp.view.activities.registration.RegisteredParticipantsComponent,
            md.netinfo.adminapp.view.activities.registration.TournamentsComponent
    {
        // The type bound by ActivityComponentBuilderModule.
        @dagger.Subcomponent.Builder
        interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /**
     * Holds the companion halves of the ViewModel modules listed in ViewModelComponent, along with
     * participants.ParticipantsModule and the imported CategoryModule. That CategoryModule is the
     * view.activities.master.categories one. It is distinct from
     * data.repository.category.CategoryModule, which is on SingletonComponent.
     */
    @dagger.Subcomponent(modules = {HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class,
            ActivityComponentBuilderModule.class,
            ViewModelComponentBuilderModule.class,
            participants.ParticipantsModule.class,
            CategoryModule.class,
            md.netinfo.adminapp.view.activities.master.tournaments.TournamentViewModelModule.ViewModelProvidesModule.class,
            md.netinfo.adminapp.compose.guest.GuestScaffoldModule.GuestFlagModule.class,
            md.netinfo.adminapp.compose.guest.events.EventsViewModelModule.ViewModelFlagModule.class,
            md.netinfo.adminapp.compose.guest.tatamis.TaltelorViewModelModule.TaltelorKeyModule.class,
            md.netinfo.adminapp.compose.guest.categories.CategoriesViewModelModule.ViewModelFlagModule.class,
            md.netinfo.adminapp.compose.guest.participants.ParticipantsViewModelModule.ViewModelFlagModule.class,
            md.netinfo.adminapp.compose.guest.coaches.CoachesViewModelModule.ViewModelFlagModule.class,
            md.netinfo.adminapp.compose.guest.skirmishes.SkirmishViewModelModule.SkirmishKeyModule.class,
            md.netinfo.adminapp.compose.guest.winners.WinnerViewModelModule.WinnerKeyModule.class,
            md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationViewModelModule.CoachRegistrationViewModelKeyModule.class,
            md.netinfo.adminapp.compose.coach.participants.ParticipantsViewModelModule.ViewModelKeySetModule.class,
            md.netinfo.adminapp.compose.athlete.AthleteViewModelModule.AthleteViewModelKeyModule.class,
            md.netinfo.adminapp.compose.athletes.AthletesModule.AthletesViewModelKeyModule.class,
            md.netinfo.adminapp.compose.event.EventViewModelModule.EventFlagModule.class,
            md.netinfo.adminapp.view.activities.coach.ViewModelBindingModule.CoachViewModelKeyModule.class,
            md.netinfo.adminapp.view.activities.coach.CoachViewModelModule.CoachViewModelKeyModule.class,
            md.netinfo.adminapp.view.activities.profile.password.PasswordViewModelModule.PasswordViewModelKeyModule.class,
            md.netinfo.adminapp.view.activities.profile.ProfileViewModelModule.ProfileViewModelKeyModule.class,
            md.netinfo.adminapp.view.activities.master.categories.CategoriesViewModelModule.CategoriesKeySetModule.class,
            md.netinfo.adminapp.view.activities.master.CoachesViewModelModule.CoachesKeySetModule.class,
            md.netinfo.adminapp.view.activities.master.categories.CategoryViewModelModule.CategoryKeySetModule.class,
            md.netinfo.adminapp.view.activities.master.tatamies.TatamiesViewModelModule.ViewModelKeySetModule.class
        })
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // The type bound by ActivityRetainedComponentBuilderModule.
        @dagger.Subcomponent.Builder
        interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * A leaf with no modules of its own, so services injected here can use only bindings from
     * SingletonComponent.
     */
    @dagger.Subcomponent
    @ServiceScoped
    public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
            GeneratedComponent {
        /**
         * The type bound by ServiceComponentBuilderModule.
         */
        @dagger.Subcomponent.Builder
        interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    /**
     * The root of the tree. ApplicationContextModule is filled by BaseAdminApplication, which
     * builds this component with the Application instance. Because this component implements
     * AppInjector, the component that BaseAdminApplication.inject casts to AppInjector is this
     * one. The ProfileModule listed here is the data.repository.profile one, not the view-layer
     * module imported at the top.
     */
    @dagger.Component(modules = {dagger.hilt.android.internal.modules.ApplicationContextModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            ActivityRetainedComponentBuilderModule.class,
            ServiceComponentBuilderModule.class,
            md.netinfo.adminapp.di.NetworkModule.class,
            md.netinfo.adminapp.di.ConfigModule.class,
            app.api.di.EventModule.class,
            athlete.AthleteModule.class,
            md.netinfo.adminapp.data.repository.category.CategoryModule.class,
            md.netinfo.adminapp.di.RepositoryModule.class,
            md.netinfo.adminapp.data.di.DateFormatModule.class,
            md.netinfo.adminapp.data.repository.participant.ParticipantRepositoryModule.class,
            md.netinfo.adminapp.data.repository.profile.ProfileModule.class,
            md.netinfo.adminapp.data.repository.reference.ReferenceRepositoryModule.class,
            skirmish.SkirmishesModule.class
        })
    @Singleton
    public abstract static class SingletonComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent,
            GeneratedComponent,
            md.netinfo.adminapp.AppInjector {
    }
}
