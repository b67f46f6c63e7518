/*
 * Renders the add/edit form for one event held by AddEditEventViewModel, as a vertically scrolling
 * Compose column. It observes the view model's event LiveData for the shown values, and separate
 * error LiveData for the messages under some fields. Every field's callback goes through a small
 * private forwarder below that calls a single view model setter. The image picker is the one
 * exception: it writes straight onto the current event object. Fields are grouped into six
 * collapsible KSpoiler sections after the basic details, and the bottom button calls save()
 * through onBackClicked.
 */
package md.netinfo.adminapp.compose.event

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.colors.ColorModel
import app.colors.TaltelorColors
import java.util.Date
import md.netinfo.adminapp.KSNKApplication
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.FormTextField
import md.netinfo.adminapp.compose.common.KCheckBox
import md.netinfo.adminapp.compose.common.KDateOutlinedTextField
import md.netinfo.adminapp.compose.common.KDropDown
import md.netinfo.adminapp.compose.common.KDropDownCountry
import md.netinfo.adminapp.compose.common.KTournamentTypeDropDown
import md.netinfo.adminapp.compose.common.KDropDownRegion
import md.netinfo.adminapp.compose.common.KCheckBoxWithDropDown
import md.netinfo.adminapp.compose.common.KSelectableImage
import md.netinfo.adminapp.compose.common.KTimeOutlinedTextField
import md.netinfo.adminapp.compose.common.KSpoiler
import md.netinfo.adminapp.data.model.Country
import md.netinfo.adminapp.data.utils.Countries
import md.netinfo.adminapp.view.activities.master.tatamies.ColorDropDown
import theme.AppTheme
import domain.core.tournament.EventType

/**
 * Holds no state of its own: every value shown is read from viewModel.event on each recomposition,
 * and every edit goes back to the view model. The form therefore only shows changes once the view
 * model publishes them through its LiveData.
 */
@Composable
fun EventScreen(viewModel : AddEditEventViewModel) {
    // This stays null until the LiveData has a value. Every read below uses a safe call with a
    // fallback (false, 0, "", EventType.NONE or null), so the form still renders with empty
    // defaults before the event is loaded.
    val event by viewModel.event.observeAsState()

    // The form is taller than a screen, so the column scrolls. rememberScrollState keeps the
    // scroll position across recompositions caused by each keystroke.
    Column(
        modifier = Modifier
            .padding(AppTheme.spacing)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // The stored imageUrl is treated as a path relative to KSNKApplication.baseUrl(), and the
        // two are joined by plain string concatenation. A picked image sets imageBytes and
        // imageUrl directly on the current event object rather than through a setter. If event is
        // still null, the pick is dropped.
        KSelectableImage(Modifier
            .size(140.dp, 200.dp)
            .padding(top = AppTheme.spacing)
            .align(Alignment.CenterHorizontally),
            initUri = event?.imageUrl?.let { Uri.parse(KSNKApplication.baseUrl() + it) },
            onSelectedImage = { bytes, uri ->
                event?.imageBytes = bytes
                event?.imageUrl = uri.toString()
            },
            placeholderDrawableRes = R.drawable.ic_person_default)
        // Вид мероприятия
        val typeError by viewModel.errorEventType.observeAsState()
        // The picked event type goes straight to setEventType.
        KTournamentTypeDropDown(
            modifier = Modifier.padding(top = AppTheme.spacing),
            selectedValue = event?.eventType ?: EventType.NONE,
            resourceErrorMessage = typeError,
            onItemClick = { onCategoryChanged(viewModel, it) },
        )
        // Название турнира
        val nameError by viewModel.errorEventName.observeAsState()
        // Text fields report their value through onValueChange, so each keystroke reaches the view
        // model.
        FormTextField(
            modifier = Modifier.padding(top = AppTheme.spacing),
            value = event?.name,
            onValueChange = { onTitleChanged(viewModel, it) },
            label = stringResource(R.string.c_event_name),
            required = true,
            errorMessage = nameError,
            readOnly = false,
        )
        // Основание
        FormTextField(
            modifier = Modifier.padding(top = AppTheme.spacing),
            value = event?.reference,
            onValueChange = { onReferenceChanged(viewModel, it) },
            label = stringResource(R.string.c_event_reference),
            required = false,
            errorMessage = null,
            readOnly = false,
        )
        // Страна
        val countryError by viewModel.errorCountry.observeAsState()
        // singleOrNull gives null when no country in Countries.countries has this id, and also
        // when more than one does. In both cases the dropdown shows no selection. While event is
        // null, the lookup compares each id with null.
        val data = Countries.countries.singleOrNull { it.id == event?.countryId }
        // A chosen Country goes to setCountry as a whole object. On the next recomposition it is
        // found again only through event.countryId at the lookup above.
        KDropDownCountry(
            modifier = Modifier.padding(top = AppTheme.spacing),
            enabled = true,
            required = true,
            selected = data,
            resourceErrorMessage = countryError,
            onItemClick = { onCountrySelected(viewModel, it) }
        )
        // Регион
        val regions by viewModel.regions.observeAsState()
        // This is kept as a State instead of a delegated value, so the flag is read through
        // .value, and null counts as not loading.
        val regionsLoading = viewModel.getIsRegionsLoading().observeAsState()
        // The region list comes from viewModel.regions, separate from the event. The choice is
        // sent back as a plain String through onRegionFieldChanged. No region error LiveData is
        // observed, so this field never shows an error.
        KDropDownRegion(
            modifier = Modifier.fillMaxWidth().padding(top = AppTheme.spacing),
            enabled = true,
            regions = regions,
            initRegion = event?.region,
            resourceErrorMessage = null,
            onChangedValue = { onRegionFieldChanged(viewModel, it) },
            isRegionsLoading = regionsLoading.value ?: false
        )
        // Город
        val cityError by viewModel.errorCity.observeAsState()
        // City is required and shows errorCity. The whole text is sent to setCity on every change.
        FormTextField(
            modifier = Modifier.padding(top = AppTheme.spacing),
            value = event?.city,
            onValueChange = { onCityChanged(viewModel, it) },
            label = stringResource(R.string.adr_post),
            required = true,
            errorMessage = cityError,
            readOnly = false,
        )
        // Адрес
        val addressError by viewModel.errorAddress.observeAsState()
        // Address is required and shows errorAddress. The whole text is sent to setAddress on
        // every change.
        FormTextField(
            modifier = Modifier.padding(top = AppTheme.spacing),
            value = event?.address,
            onValueChange = { onAddressChanged(viewModel, it) },
            label = stringResource(R.string.adr_c),
            required = true,
            errorMessage = addressError,
            readOnly = false,
        )
        // Время мероприятия
        KTimeOutlinedTextField(
            modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
            initTime = event?.startTime,
            simpleTimeFormat = viewModel.getSimpleTimeFormat(),
            onTimeSelected = { onTimeChanged(viewModel, it) },
            labelString = stringResource(R.string.c_start_event_time),
            required = true,
        )
        // Дата мероприятия
        val dateError by viewModel.errorDate.observeAsState()
        // Only the date has an error LiveData here. The start time field above has no error state
        // of its own, even though it is marked required.
        KDateOutlinedTextField(
            modifier = Modifier.padding(top = AppTheme.spacing),
            initDate = event?.startDate,
            onDateSelected = { onDateChanged(viewModel, it) },
            labelString = stringResource(R.string.c_event_date),
            required = true,
            errorMessage = dateError
        )
        // Количество дней
        FormTextField(
            modifier = Modifier.padding(top = AppTheme.spacing),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            value = event?.daysAmount?.toString() ?: "",
            onValueChange = { onDaysAmountChanged(viewModel, it) },
            label = stringResource(R.string.c_event_main_title),
            errorMessage = null,
            readOnly = false,
        )
        // первый блок
        KSpoiler(
            modifier = Modifier.padding(top = AppTheme.sectionSpacing), title = stringResource(R.string.head_event_data_1)
        ) {
            // The first section holds the registration and commission deadlines. None of these
            // fields passes a required flag, and the three date fields each observe their own
            // error LiveData.
            Column(verticalArrangement = Arrangement.Top) {
                //дата окончания регистрации
                val errorClosingRegistrationDate by viewModel.errorClosingRegistrationDate.observeAsState()
                // The registration end date goes to setClosingRegistrationDate. Its message comes
                // from errorClosingRegistrationDate.
                KDateOutlinedTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    initDate = event?.registrationEndDate,
                    onDateSelected = { onClosingRegistrationDateChanged(viewModel, it) },
                    labelString = stringResource(id = R.string.c_event_registration_end),
                    errorMessage = errorClosingRegistrationDate
                )
                //дата окончания регистрации для допущения судей
                val errorAcceptingApplicationForRefereeDate by viewModel.errorAcceptingApplicationForRefereeDate.observeAsState()
                // The cut-off date for referee applications goes to
                // setAcceptingApplicationForRefereeDate. It shows
                // errorAcceptingApplicationForRefereeDate.
                KDateOutlinedTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    initDate = event?.acceptingApplicationForRefereeDate,
                    onDateSelected = { onAcceptingDateChanged(viewModel, it) },
                    labelString = stringResource(id = R.string.c_event_registration_end_referee),
                    errorMessage = errorAcceptingApplicationForRefereeDate
                )

                //дата начала комиссии
                val errorCommissionStartDate by viewModel.errorCommissionStartDate.observeAsState()
                // The commission start date and the commission time below are separate values: a
                // Date here, and a String from the time field. The view model receives them
                // through two different setters.
                KDateOutlinedTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    initDate = event?.commissionStartDate,
                    onDateSelected = { onCommissionStartDateChanged(viewModel, it) },
                    labelString = stringResource(id = R.string.c_event_judges_commission_start_date),
                    errorMessage = errorCommissionStartDate
                )
                //время начала коммиссии
                KTimeOutlinedTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    initTime = event?.commissionTime,
                    simpleTimeFormat = viewModel.getSimpleTimeFormat(),
                    onTimeSelected = { onCommissionTimeChanged(viewModel, it) },
                    labelString = stringResource(R.string.c_start_event_time),
                )
                //адрес проведения комиссии
                FormTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    value = event?.committeeAddress,
                    onValueChange = { setCommissionPlace(viewModel, it) },
                    label = stringResource(R.string.c_event_judges_commission_place),
                    errorMessage = null,
                )
            }
        }
        // второй блок
        KSpoiler(
            modifier = Modifier.padding(top = AppTheme.sectionSpacing), title = stringResource(R.string.head_event_data_2)
        ) {
            // The second section lists the officials, a contact email and a description. All of
            // them are free text with errorMessage = null, so the screen shows no validation for
            // them.
            Column(verticalArrangement = Arrangement.Top) {
                //судья
                FormTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    value = event?.mainReferee,
                    onValueChange = { onRefereeChanged(viewModel, it) },
                    label = stringResource(R.string.c_event_referee),
                    errorMessage = null,
                )
                //председатель
                FormTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    value = event?.chairman,
                    onValueChange = { onChairmanChanged(viewModel, it) },
                    label = stringResource(R.string.scoreboard_chairman),
                    errorMessage = null,
                )
                //первый секретарь
                FormTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    value = event?.chiefSecretary,
                    onValueChange = { onChiefSecretaryChanged(viewModel, it) },
                    label = stringResource(R.string.c_event_head_of_chancellery),
                    errorMessage = null,
                )
                //второй секретарь
                FormTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    value = event?.secondSecretary,
                    onValueChange = { onSecondSecretaryChanged(viewModel, it) },
                    label = stringResource(R.string.c_event_chief_of_staff),
                    errorMessage = null,
                )

                //e-mail
                FormTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    value = event?.committeeEmail,
                    onValueChange = { onCommitteeEmailChanged(viewModel, it) },
                    label = stringResource(R.string.c_event_protest_email),
                    errorMessage = null,
                )
                //описание
                FormTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    value = event?.description,
                    onValueChange = { onEventDescriptionChanged(viewModel, it) },
                    label = stringResource(R.string.c_event_description),
                    errorMessage = null,
                )
            }
        }
        // третий блок
        KSpoiler(
            modifier = Modifier.padding(top = AppTheme.sectionSpacing), title = stringResource(R.string.c_event_judges_settings)
        ) {
            // In the judges section each checkbox starts from an event flag, with false when the
            // event or the flag is missing. Each toggle is forwarded through the matching private
            // function.
            Column(verticalArrangement = Arrangement.Top) {
                //окончание регистрации
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.judgesRegistration ?: false,
                    name = stringResource(R.string.c_event_close_judges_registration),
                    onChangeValue = { setJudgesRegistration(viewModel, it) },
                )
                // The closed-registration flag is written by setClosedRegistration, through
                // onRegistrationToggled.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.closedRegistration ?: false,
                    name = stringResource(R.string.c_event_closed_registration),
                    onChangeValue = { onRegistrationToggled(viewModel, it) },
                )
                // The published state is read from event.isPublished and written through
                // setPublished.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.isPublished ?: false,
                    name = stringResource(R.string.c_event_published),
                    onChangeValue = { setPublished(viewModel, it) },
                )
                // Shows or hides results through setShowResults, starting from event.showResults.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showResults ?: false,
                    name = stringResource(R.string.c_event_show_results),
                    onChangeValue = { setShowResults(viewModel, it) },
                )
                // This flag and the calc-age date field below are independent in this code: the
                // date field is drawn whether or not the box is checked.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.ageByCalcDate ?: false,
                    name = stringResource(R.string.c_event_age_by_calc_date),
                    onChangeValue = { setAgeByCalcDate(viewModel, it) },
                )
                //дата расчёта возраста
                KDateOutlinedTextField(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    initDate = event?.calcAgeDate,
                    onDateSelected = { onCalcAgeDateChanged(viewModel, it) },
                    labelString = stringResource(R.string.c_event_calc_age_date),
                )
            }
        }
        // четвертый блок
        KSpoiler(
            modifier = Modifier.padding(top = AppTheme.sectionSpacing), title = stringResource(R.string.c_event_registration_template_fields)
        ) {
            // The fourth section chooses which fields the registration template shows. Each
            // checkbox starts from a show…FieldWhenRegistration property of the event and sends
            // its new state to the setup…WhenRegistration method of the view model with the same
            // subject.
            Column(verticalArrangement = Arrangement.Top) {
                //порядок имени
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.lastNameFirst ?: false,
                    name = stringResource(R.string.c_event_first_name_start),
                    onChangeValue = { setShowLastNameFirst(viewModel, it) },
                )
                // Birth-date field toggle: it reads showBirthDateFieldWhenRegistration and writes
                // through setupBirthDateWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showBirthDateFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_birth_date),
                    onChangeValue = { setupBirthDateWhenRegistration(viewModel, it) },
                )
                // Weight field toggle: it reads showWeightFieldWhenRegistration and writes through
                // setupWeightWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showWeightFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_weight),
                    onChangeValue = { setupWeightWhenRegistration(viewModel, it) },
                )
                // Kyu/dan field toggle: it reads showKyuDanFieldWhenRegistration and writes
                // through setupKyuDanWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showKyuDanFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_kyu_dan),
                    onChangeValue = { setupKyuDanWhenRegistration(viewModel, it) },
                )
                // Height field toggle: it reads showHeightFieldWhenRegistration and writes through
                // setupHeightWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showHeightFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_height),
                    onChangeValue = { setupHeightWhenRegistration(viewModel, it) },
                )
                // Sport rank field toggle: it reads showSportRankFieldWhenRegistration and writes
                // through setupSportRankWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showSportRankFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_sport_rank),
                    onChangeValue = { setupSportRankWhenRegistration(viewModel, it) },
                )
                // Patronymic field toggle: it reads showPatronymicFieldWhenRegistration and writes
                // through setupPatronymicWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showPatronymicFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_patronymic),
                    onChangeValue = { setupPatronymicWhenRegistration(viewModel, it) },
                )
                // Second coach field toggle: it reads showSecondCoachFieldWhenRegistration and
                // writes through setupSecondCoachWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showSecondCoachFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_second_coach),
                    onChangeValue = { setupSecondCoachWhenRegistration(viewModel, it) },
                )
                // Iko field toggle: it reads showIkoFieldWhenRegistration and writes through
                // setupIkoWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showIkoFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_iko),
                    onChangeValue = { setupIkoWhenRegistration(viewModel, it) },
                )
                // Photo field toggle: it reads showPhotoFieldWhenRegistration and writes through
                // setupPhotoWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showPhotoFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_photo),
                    onChangeValue = { setupPhotoWhenRegistration(viewModel, it) },
                )
                // Region field toggle for the registration template. It is not the event's own
                // region dropdown above.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showRegionFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_region),
                    onChangeValue = { setupRegionWhenRegistration(viewModel, it) },
                )
                // City field toggle for the registration template. It is not the event's own city
                // text field.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showCityFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_city),
                    onChangeValue = { setupCityWhenRegistration(viewModel, it) },
                )
                // Club field toggle: it reads showClubFieldWhenRegistration and writes through
                // setupClubWhenRegistration.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.showClubFieldWhenRegistration ?: false,
                    name = stringResource(R.string.c_event_setup_club),
                    onChangeValue = { setupClubWhenRegistration(viewModel, it) },
                )
            }
        }
        // 5 блок
        KSpoiler(
            modifier = Modifier.padding(top = AppTheme.sectionSpacing), title = stringResource(R.string.c_event_tournament_based_registration)
        ) {
            // The fifth section covers registration based on a previous tournament and the
            // competition format: kata, tameshiwari, prize places, final kata size and the team
            // flag.
            Column(verticalArrangement = Arrangement.Top) {
                //участие на основе регистрации предыдущего турнира
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.registrationPreviousTournament ?: false,
                    name = stringResource(R.string.c_event_apply_previous_tournament),
                    onChangeValue = { setRegistrationPreviousTournament(viewModel, it) },
                )
                // The kata flag is read from event.kata and written through setKata.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.kata ?: false,
                    name = stringResource(R.string.c_event_kata),
                    onChangeValue = { setKata(viewModel, it) },
                )
                // The tameshiwari round number is a position in this array.
                // onTameshiwariRoundChanged stores the dropdown index as it is, so reordering the
                // array changes what saved round numbers mean.
                val tameshiwariRounds = stringArrayResource(R.array.tameshiwari_rounds).toList()
                // One control carries two values. The checkbox state goes to setTameshiwari and
                // the chosen list position goes to setTameshiwariRoundNumber. With no event or no
                // stored round, initIndex is 0, which selects the first entry of
                // tameshiwariRounds.
                KCheckBoxWithDropDown(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initCheckedState = event?.tameshiwari ?: false,
                    initIndex = event?.tameshiwariRoundNumber ?: 0,
                    listValues = tameshiwariRounds,
                    name = stringResource(R.string.c_event_tameshiwari),
                    onChangeCheckedState = { onTameshiwariChanged(viewModel, it) },
                    onChangeValue = { onTameshiwariRoundChanged(viewModel, it) },
                )
                // The options are fixed strings, and the choice reaches setPrizePlaces as a
                // String. The selection is shown by turning prizePlaces back into a string, so a
                // stored 3 shows "3". A null value gives "", which matches no item.
                KDropDown(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    labelText = stringResource(R.string.c_event_prize_places),
                    listItems = arrayListOf("2", "3", "4", "8"),
                    onItemClick = { onPrizePlacesChanged(viewModel, it) },
                    selectedValue = event?.prizePlaces?.toString() ?: "",
                    resourceErrorMessage = null,
                )
                // This is a plain caption above the final kata dropdown, with no input of its own.
                Text(
                    text = stringResource(R.string.c_event_final_kata),
                    fontSize = AppTheme.labelTextSize
                )
                // The options come from a string array resource. Their order decides which index
                // is shown and which index is sent on selection.
                val participantsOptions = stringArrayResource(R.array.participants_final_kata).toList()
                // сохранённое значение смещено на 3 относительно индекса в списке
                val participantsIndex = if ((event?.participantsFinalKata ?: 0) == 0) {
                    // A stored 0, or no value at all, falls back to the first option, index 0. Any
                    // other value has 3 subtracted: a stored 5 selects participantsOptions[2], and
                    // a stored 3 selects participantsOptions[0].
                    0
                } else {
                    (event?.participantsFinalKata ?: 0) - 3
                }
                // selectedValue indexes the list directly with participantsIndex, so the index
                // computed above must fall inside participantsOptions. The choice is sent as a
                // list position by onParticipantsChanged.
                KDropDown(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    labelText = stringResource(R.string.c_event_participants_final_kata),
                    listItems = participantsOptions,
                    onItemClick = { onParticipantsChanged(viewModel, participantsOptions, it) },
                    selectedValue = participantsOptions[participantsIndex],
                    resourceErrorMessage = null,
                )
                // The team event flag is read from event.teamEvent and written through
                // setTeamEvent.
                KCheckBox(
                    modifier = Modifier.padding(top = AppTheme.spacing).fillMaxWidth(),
                    initValue = event?.teamEvent ?: false,
                    name = stringResource(R.string.c_event_team),
                    onChangeValue = { setTeamEvent(viewModel, it) },
                )
            }
        }
        // 6 блок
        KSpoiler(
            modifier = Modifier.padding(top = AppTheme.sectionSpacing), title = stringResource(R.string.c_event_registration)
        ) {
            // The sixth section holds only the three color choices. Each one lists all of
            // TaltelorColors.colors() and reports a whole ColorModel back.
            Column(verticalArrangement = Arrangement.Top) {
                // This is a section heading drawn at titleTextSize, not a field label.
                Text(
                    text = stringResource(R.string.c_event_colors),
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    fontSize = AppTheme.titleTextSize
                )
                // The current scoreboard color is matched by its scoreboard value. If no color, or
                // more than one, has that value, nothing is shown as selected.
                ColorDropDown(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    labelText = stringResource(R.string.c_event_scoreboard_color),
                    listItems = TaltelorColors.colors(),
                    onItemClick = { onScoreboardColorChanged(viewModel, it) },
                    selectedValue = TaltelorColors.colors().singleOrNull { it.scoreboardValue == event?.scoreboardColor },
                    resourceErrorMessage = null,
                )
                // Member colors are matched by their member value against the stored value. A
                // missing or duplicate value leaves the dropdown without a selection.
                ColorDropDown(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    labelText = stringResource(R.string.c_event_member_color_above),
                    listItems = TaltelorColors.colors(),
                    onItemClick = { onMemberColorAboveChanged(viewModel, it) },
                    selectedValue = TaltelorColors.colors().singleOrNull { it.memberValue == event?.memberColorAbove },
                    resourceErrorMessage = null,
                )
                // The lower member color uses the same lookup by memberValue, here against
                // memberColorBelow, so a missing or repeated value again shows no selection.
                ColorDropDown(
                    modifier = Modifier.padding(top = AppTheme.spacing),
                    labelText = stringResource(R.string.c_event_member_color_below),
                    listItems = TaltelorColors.colors(),
                    onItemClick = { onMemberColorBelowChanged(viewModel, it) },
                    selectedValue = TaltelorColors.colors().singleOrNull { it.memberValue == event?.memberColorBelow },
                    resourceErrorMessage = null,
                )
            }
        }
        // Despite the back label, the click handler only calls viewModel.save(). Any navigation
        // after saving is not performed in this composable.
        Button(
            onClick = { onBackClicked(viewModel) },
            modifier = Modifier
                .padding(top = AppTheme.spacing)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
        ) {
            // The button text is the back string resource, even though the action is save().
            Text(text = stringResource(R.string.button_back))
        }
    }
}

/**
 * Forwards the picked event date to setSelectedDate. The error shown under the field comes from
 * errorDate, not from this call.
 */
private fun onDateChanged(
    viewModel: AddEditEventViewModel,
    date: Date
) {
    // The Date goes to the view model exactly as the date field delivers it.
    viewModel.setSelectedDate(date)
}

/**
 * Called on every text change with the full current text, not only the changed characters.
 */
private fun onTitleChanged(viewModel: AddEditEventViewModel, title: String) {
    // The name shown in the field is read back from event.name, so the field displays what the
    // view model stores after this call.
    viewModel.setEventName(title)
}

/**
 * This handler is wired to the back button, but its only action is save().
 */
private fun onBackClicked(viewModel: AddEditEventViewModel) {
    viewModel.save()
}

/**
 * The EventType picked in KTournamentTypeDropDown is forwarded unchanged. The dropdown shows
 * EventType.NONE while no event is loaded.
 */
private fun onCategoryChanged(
    viewModel: AddEditEventViewModel,
    it: EventType
) {
    viewModel.setEventType(it)
}

/**
 * The full city text is forwarded on every change. Its error comes back separately through
 * errorCity.
 */
private fun onCityChanged(
    viewModel: AddEditEventViewModel,
    it: String
) {
    viewModel.setCity(it)
}

/**
 * The reference field is optional and has no error LiveData; its text is forwarded as typed.
 */
private fun onReferenceChanged(
    viewModel: AddEditEventViewModel,
    it: String
) {
    viewModel.setReference(it)
}

/**
 * The whole Country object is passed on. The screen only reads back event.countryId, and finds the
 * country again by that id in Countries.countries.
 */
private fun onCountrySelected(
    viewModel: AddEditEventViewModel,
    country: Country
) {
    viewModel.setCountry(country)
}

/**
 * The full address text is forwarded on every change. Its error comes back separately through
 * errorAddress.
 */
private fun onAddressChanged(
    viewModel: AddEditEventViewModel,
    it: String
) {
    viewModel.setAddress(it)
}

/**
 * The time arrives as a String, not a Date. The field producing it is given
 * viewModel.getSimpleTimeFormat().
 */
private fun onTimeChanged(
    viewModel: AddEditEventViewModel,
    timeString: String
) {
    viewModel.setTime(timeString)
}

/**
 * This is the registration closing date, later read back as event.registrationEndDate.
 */
private fun onClosingRegistrationDateChanged(
    viewModel: AddEditEventViewModel,
    date: Date
) {
    viewModel.setClosingRegistrationDate(date)
}

/**
 * The picked date is later read back as event.acceptingApplicationForRefereeDate.
 */
private fun onAcceptingDateChanged(
    viewModel: AddEditEventViewModel,
    date: Date
) {
    viewModel.setAcceptingApplicationForRefereeDate(date)
}

/**
 * The commission start date is later read back as event.commissionStartDate.
 */
private fun onCommissionStartDateChanged(
    viewModel: AddEditEventViewModel,
    date: Date
) {
    viewModel.setCommissionStartDate(date)
}

/**
 * The commission time is a String, like the event start time, and is read back as
 * event.commissionTime.
 */
private fun onCommissionTimeChanged(
    viewModel: AddEditEventViewModel,
    timeString: String
) {
    viewModel.setCommissionTime(timeString)
}

/**
 * Despite its set prefix, this is a UI callback. It forwards the place text to
 * setCommitteeAddress, which the form reads back from event.committeeAddress.
 */
private fun setCommissionPlace(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setCommitteeAddress(it)
}

/**
 * The referee text is read back from event.mainReferee.
 */
private fun onRefereeChanged(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setReferee(it)
}

/**
 * The chairman text is forwarded as typed and read back from event.chairman.
 */
private fun onChairmanChanged(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setChairman(it)
}

/**
 * The chief secretary text is read back from event.chiefSecretary.
 */
private fun onChiefSecretaryChanged(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setChiefSecretary(it)
}

/**
 * The second secretary text is read back from event.secondSecretary.
 */
private fun onSecondSecretaryChanged(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setSecondSecretary(it)
}

/**
 * The email field only asks for an email keyboard. Any checking of the text is left to
 * setCommitteeEmail, because no error is shown for it.
 */
private fun onCommitteeEmailChanged(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setCommitteeEmail(it)
}

/**
 * The age calculation date is forwarded whatever the age-by-calc-date checkbox says.
 */
private fun onCalcAgeDateChanged(viewModel: AddEditEventViewModel, calcAgeDate: Date) {
    viewModel.setCalcAgeDate(calcAgeDate)
}

/**
 * Forwards the judges registration checkbox state. The box starts from event.judgesRegistration.
 */
private fun setJudgesRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setJudgesRegistration(it)
}

/**
 * The name order checkbox starts from event.lastNameFirst.
 */
private fun setShowLastNameFirst(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setShowLastNameFirst(it)
}

/**
 * Forwards whether participation is based on a previous tournament's registration. The box starts
 * from event.registrationPreviousTournament.
 */
private fun setRegistrationPreviousTournament(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setRegistrationPreviousTournament(it)
}

/**
 * The published checkbox state goes to setPublished.
 */
private fun setPublished(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setPublished(it)
}

/**
 * The show-results checkbox state goes to setShowResults.
 */
private fun setShowResults(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setShowResults(it)
}

/**
 * Only the flag is passed here. The date itself goes through onCalcAgeDateChanged.
 */
private fun setAgeByCalcDate(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setAgeByCalcDate(it)
}

/**
 * The kata checkbox state goes to setKata.
 */
private fun setKata(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setKata(it)
}

/**
 * The team event checkbox state goes to setTeamEvent.
 */
private fun setTeamEvent(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setTeamEvent(it)
}

/**
 * Stores the ColorModel's member value. The dropdown later finds it again by that value.
 */
private fun onMemberColorAboveChanged(viewModel: AddEditEventViewModel, color: ColorModel) {
    // The whole ColorModel is passed; the view model picks out what it stores.
    viewModel.setMemberColorAbove(color)
}

/**
 * The chosen ColorModel is passed whole. The dropdown later finds its selection by matching
 * memberValue against event.memberColorBelow.
 */
private fun onMemberColorBelowChanged(viewModel: AddEditEventViewModel, color: ColorModel) {
    // The lower member color has its own setter, separate from the upper one.
    viewModel.setMemberColorBelow(color)
}

/**
 * Stores the ColorModel's scoreboard value. The dropdown later finds it again by that value.
 */
private fun onScoreboardColorChanged(viewModel: AddEditEventViewModel, color: ColorModel) {
    // The whole ColorModel is passed, as with the member colors.
    viewModel.setScoreboardColor(color)
}

/**
 * The prize places value stays a String here, one of "2", "3", "4" or "8". Any conversion to the
 * number read back as event.prizePlaces is left to setPrizePlaces.
 */
private fun onPrizePlacesChanged(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setPrizePlaces(it)
}

/**
 * Turns the chosen label back into its position in options before storing it. The display side
 * subtracts 3 from the stored value to find the shown item.
 */
private fun onParticipantsChanged(
    viewModel: AddEditEventViewModel,
    options: List<String>,
    it: String
) {
    // indexOf returns the first matching position, for example 0 for the first label, or -1 if the
    // label is not in options.
    viewModel.setParticipantsFinalKata(options.indexOf(it))
}

/**
 * The description text is forwarded as typed, with no error display.
 */
private fun onEventDescriptionChanged(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setEventDescription(it)
}

/**
 * The raw text is passed on, possibly empty or containing non-digits, since the number keyboard is
 * only a hint. The field shows daysAmount back as text, or "" when it is null.
 */
private fun onDaysAmountChanged(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setDaysAmount(it)
}

/**
 * The closed-registration checkbox maps to setClosedRegistration, read back from
 * event.closedRegistration.
 */
private fun onRegistrationToggled(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setClosedRegistration(it)
}

/**
 * The region arrives as a String from KDropDownRegion and is read back from event.region as the
 * initial region.
 */
private fun onRegionFieldChanged(viewModel: AddEditEventViewModel, it: String) {
    viewModel.setRegion(it)
}

/**
 * Only the checkbox half of the tameshiwari control goes here. The round index is forwarded
 * separately.
 */
private fun onTameshiwariChanged(
    viewModel: AddEditEventViewModel,
    it: Boolean
) {
    // The checked state is stored independently of the round number.
    viewModel.setTameshiwari(it)
}

/**
 * Stores the index chosen in the tameshiwari rounds dropdown as the round number.
 */
private fun onTameshiwariRoundChanged(viewModel: AddEditEventViewModel, roundIndex: Int) {
    // The index is stored with no offset, unlike the final kata participants value.
    viewModel.setTameshiwariRoundNumber(roundIndex)
}

/**
 * The setup…WhenRegistration forwarders from here to the end each pass one template checkbox state
 * to the view model method with the same name. This one covers the region field.
 */
private fun setupRegionWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupRegionWhenRegistration(it)
}

/**
 * Forwards the template city-field checkbox state to setupCityWhenRegistration.
 */
private fun setupCityWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupCityWhenRegistration(it)
}

/**
 * Forwards the template club-field checkbox state to setupClubWhenRegistration.
 */
private fun setupClubWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupClubWhenRegistration(it)
}

/**
 * Forwards the template height-field checkbox state to setupHeightWhenRegistration.
 */
private fun setupHeightWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupHeightWhenRegistration(it)
}

/**
 * Forwards the template iko-field checkbox state to setupIkoWhenRegistration.
 */
private fun setupIkoWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupIkoWhenRegistration(it)
}

/**
 * Forwards the template kyu/dan-field checkbox state to setupKyuDanWhenRegistration.
 */
private fun setupKyuDanWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupKyuDanWhenRegistration(it)
}

/**
 * Forwards the template patronymic-field checkbox state to setupPatronymicWhenRegistration.
 */
private fun setupPatronymicWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupPatronymicWhenRegistration(it)
}

/**
 * Forwards the template second-coach checkbox state to setupSecondCoachWhenRegistration.
 */
private fun setupSecondCoachWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupSecondCoachWhenRegistration(it)
}

/**
 * Forwards the template sport-rank checkbox state to setupSportRankWhenRegistration.
 */
private fun setupSportRankWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupSportRankWhenRegistration(it)
}

/**
 * Forwards the template birth-date checkbox state to setupBirthDateWhenRegistration.
 */
private fun setupBirthDateWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupBirthDateWhenRegistration(it)
}

/**
 * Forwards the template weight-field checkbox state to setupWeightWhenRegistration.
 */
private fun setupWeightWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupWeightWhenRegistration(it)
}

/**
 * Forwards the template photo-field checkbox state to setupPhotoWhenRegistration.
 */
private fun setupPhotoWhenRegistration(viewModel: AddEditEventViewModel, it: Boolean) {
    viewModel.setupPhotoWhenRegistration(it)
}
