/*
 * Reads, updates and deletes user profiles through MobileApi on behalf of a SettingsView.
 * loadProfile and loadUsers both store their reply in the shared users list, which getUser then
 * indexes, so getUser depends on an earlier successful load. updateProfile encodes the photo,
 * reports success, empties users and, unless told to skip, reloads the same user through
 * loadProfile. deleteFromTable removes a row from a named table and reports either showDeleted or
 * showDeleteError.
 */
package md.netinfo.adminapp.data.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import md.netinfo.adminapp.data.model.BaseResponse;
import md.netinfo.adminapp.data.model.UserProfile;

import contract.SettingsCallbacks;

import md.netinfo.adminapp.data.utils.ByteEncoder;
import md.netinfo.adminapp.data.utils.http.HttpEncoding;

import network.api.MobileApi;

import crashlytics.CrashlyticsLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter implements SettingsCallbacks.SettingsActions {

    private static final String TAG = "h";

    private SettingsCallbacks.SettingsView view;
    private MobileApi api;

    /**
     * Shared by both loads, the update and getUser. Each successful load replaces it, and a
     * successful update clears it until a reload refills it.
     */
    private List<UserProfile> users;

    public ProfilePresenter(SettingsCallbacks.SettingsView view, MobileApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadProfile(final String token, final String userId) {
        api.getUsersById(token, userId).enqueue(new Callback<List<UserProfile>>() {
            @Override
            public void onFailure(@NotNull Call<List<UserProfile>> call, @NotNull Throwable t) {
                Log.e(TAG, "getProfile() -> onFailure", t);
                view.showFailure();
            }

            @Override
            public void onResponse(@NonNull Call<List<UserProfile>> call, @NonNull Response<List<UserProfile>> response) {
                Log.d(TAG, "getProfile() -> onResponse()");

                // Uses the inverse of the test in the other methods: a failed status or a missing
                // body goes to showError.
                if (!response.isSuccessful() || response.body() == null) {
                    view.showError();
                    CrashlyticsLogger.logMessage("getProfile()");
                } else {
                    users = response.body();
                    // showProfile takes no arguments; the loaded users are reachable only through
                    // getUser.
                    view.showProfile();
                }
            }
        });
    }

    @Override
    public void loadUsers(String token) {
        api.getUsers(token).enqueue(new Callback<List<UserProfile>>() {
            @Override
            public void onFailure(@NotNull Call<List<UserProfile>> call, @NotNull Throwable t) {
                Log.e(TAG, "getUsers() -> onFailure", t);
                view.showFailure();
            }

            @Override
            public void onResponse(@NonNull Call<List<UserProfile>> call, @NonNull Response<List<UserProfile>> response) {
                Log.d(TAG, "getUsers() -> onResponse()");

                if (response.isSuccessful() && response.body() != null) {
                    users = response.body();

                    // Passes the same list object that is stored in users, so clearing users after
                    // an update also empties the list the view was given.
                    view.showUsers(users);
                } else {
                    Log.e(TAG, "response is null");
                    CrashlyticsLogger.logMessage("getUsers()");

                    view.showError();
                }
            }
        });
    }

    @Override
    public void updateProfile(final String token,
                              String firstName,
                              String lastName,
                              String birthday,
                              final String gender,
                              String countryId,
                              String region,
                              String club,
                              String city,
                              byte[] photo,
                              final String userId,
                              boolean skipRefresh) {
        // A final copy of skipRefresh, read inside the callback.
        final boolean skipload = skipRefresh;

        // The raw photo bytes are sent through ByteEncoder with HttpEncoding.DEFAULT rather than as-is.
        api.updateUser(token, firstName, lastName, birthday,
                gender, countryId, region, club,
                city,
                ByteEncoder.encode(photo, HttpEncoding.DEFAULT),
                userId).enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable throwable) {
                Log.e(TAG, "updateProfile() -> onFailure", throwable);
                view.showFailure();
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                Log.d(TAG, "updateProfile() -> onResponse()");

                if (response.isSuccessful() && response.body() != null) {
                    // The view is told of the update before the list is cleared and the reload
                    // starts.
                    view.showProfileUpdated();
                    if (users != null) {
                        // Clears the list in place. After this, getUser fails for every position
                        // until a load succeeds again.
                        users.clear();
                    }

                    // With skipRefresh true, the list stays empty after a successful update.
                    if (!skipload) {
                        // The reload asks for the same user as the update.
                        loadProfile(token, userId);
                    }
                } else {
                    Log.e(TAG, "response is null");
                    CrashlyticsLogger.logMessage("updateProfile()");

                    view.showError();
                }
            }
        });
    }

    @Override
    public UserProfile getUser(int position) {
        // Needs a prior successful load and a position within that list; users is null before any
        // load.
        return users.get(position);
    }

    @Override
    public void deleteFromTable(String token, String id, final String tableName) {
        api.deleteFromTable(token, id, tableName).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable throwable) {
                Log.e(TAG, "deleteFromTable() -> onFailure", throwable);
                view.showFailure();
            }

            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                Log.d(TAG, "deleteFromTable() -> onResponse()");

                // Success also requires a message in the body, so a 2xx reply without msg is
                // reported as a delete error.
                if (response.isSuccessful() && response.body() != null && response.body().getMsg() != null) {
                    view.showDeleted();
                } else {
                    Log.e(TAG, "response is null");
                    CrashlyticsLogger.logMessage("deleteFromTable()");

                    view.showDeleteError();
                }
            }
        });
    }
}
