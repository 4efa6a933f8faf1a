/*
 * Packs the arguments of one of six composable-style calls into a single Function2 so the call can
 * run later with a composer and an integer. Each constructor records a stateId, five untyped
 * slots, a boolean and a bit mask. The stateId is fixed at 3, 1, 5 or 2, or chosen by the caller
 * in the generic constructor. invoke switches on stateId, casts the slots back to that branch's
 * types, and forwards them with the flag, the composer and the adjusted bits to exactly one target
 * function. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class BoundFunction implements Function2 {

    /**
     * Selects the branch in invoke: values 0 to 4 pick the matching case, and any other value,
     * including the 5 set by the drawer/settings constructor, falls to default.
     */
    public final int stateId;
    /**
     * Five untyped slots shared by every branch; each branch casts them to its own types, so a
     * constructor must store each argument in the slot its branch reads, e.g. branch 5 reads its
     * onAction from dependencyE.
     */
    public final Object dependencyA;
    public final Object dependencyE;
    public final Object dependencyB;
    public final Object dependencyC;
    public final boolean flag;
    public final Object dependencyD;
    /**
     * Captured mask that invoke hands to ComposeHelpers.spreadBits with bit 0 forced on before
     * each call.
     */
    public final int changedBits;

    /**
     * Builds branch 3, whose case reads the slots A to E back as viewModelRef, onClick,
     * fieldState, inputOptions and content, matching this constructor's assignments.
     */
    public BoundFunction(ViewModelRef viewModelRef, ResourceProvider onClick, boolean bl, FieldState fieldState, InputOptions inputOptions, Function2 content, int changed) {
        this.stateId = 3;
        this.dependencyA = viewModelRef;
        this.dependencyB = onClick;
        this.flag = bl;
        this.dependencyC = fieldState;
        this.dependencyD = inputOptions;
        this.dependencyE = content;
        this.changedBits = changed;
    }

    /**
     * Each branch casts the slots, checks the second argument and calls one target with the
     * composer argument and the adjusted bits; a slot holding the wrong type throws
     * ClassCastException here, not at construction.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.stateId;
        Unit outerUnit = Unit.INSTANCE;
        int bits = this.changedBits;
        switch (kind) {
            case 0: {
                DrawerController drawerState = (DrawerController)this.dependencyA;
                SettingsUiState settingsUiState = (SettingsUiState)this.dependencyB;
                CoroutineScope coroutineScope = (CoroutineScope)this.dependencyC;
                LookupResult state = (LookupResult)this.dependencyD;
                UiAction onAction = (UiAction)this.dependencyE;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Casting and calling getClass on the second argument makes a null or non-Integer
                // value throw; the bits passed on come from changedBits, not from that value.
                // ORing 1 sets the lowest bit before spreading: a captured 6 becomes 7, and a
                // captured 7 stays 7.
                int updated = ComposeHelpers.spreadBits(bits | 1);
                // The boolean flag goes in fourth position, between the slot values, matching the
                // drawer content call's parameter order.
                NothingHelper.drawerContent(drawerState, settingsUiState, coroutineScope, this.flag, state, onAction, composer, updated);
                return outerUnit;
            }
            case 1: {
                TabState tabState = (TabState)this.dependencyA;
                ViewModelRef viewModelRef = (ViewModelRef)this.dependencyB;
                BarColors colors = (BarColors)this.dependencyC;
                NavAction pViewModel = (NavAction)this.dependencyD;
                NavAction bottomNavActions = (NavAction)this.dependencyE;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int updated = ComposeHelpers.spreadBits(bits | 1);
                BottomBars.bottomBar(this.flag, tabState, viewModelRef, colors, pViewModel, bottomNavActions, composer, updated);
                return outerUnit;
            }
            case 2: {
                String text = (String)this.dependencyA;
                RowStyle style = (RowStyle)this.dependencyB;
                ViewModelRef viewModelRef = (ViewModelRef)this.dependencyC;
                ChangeHandler viewModel = (ChangeHandler)this.dependencyD;
                ResourceProvider onClick = (ResourceProvider)this.dependencyE;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int updated = ComposeHelpers.spreadBits(bits | 1);
                SettingRows.settingRow(text, this.flag, style, viewModelRef, viewModel, onClick, composer, updated);
                return outerUnit;
            }
            case 3: {
                ViewModelRef viewModelRef = (ViewModelRef)this.dependencyA;
                ResourceProvider onClick = (ResourceProvider)this.dependencyB;
                FieldState fieldState = (FieldState)this.dependencyC;
                InputOptions inputOptions = (InputOptions)this.dependencyD;
                Function2 content = (Function2)this.dependencyE;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int updated = ComposeHelpers.spreadBits(bits | 1);
                FieldComposables.field(viewModelRef, onClick, this.flag, fieldState, inputOptions, content, composer, updated);
                return outerUnit;
            }
            case 4: {
                String title = (String)this.dependencyA;
                List items = (List)this.dependencyB;
                String selected = (String)this.dependencyC;
                Callback onSelect = (Callback)this.dependencyD;
                ResourceProvider onDismiss = (ResourceProvider)this.dependencyE;
                // In this branch the second argument is unboxed with intValue, which fails on null
                // or a non-Integer just as getClass does in the other branches.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updated = ComposeHelpers.spreadBits(bits | 1);
                PickerComposables.picker(title, items, selected, this.flag, onSelect, onDismiss, composer, updated);
                return outerUnit;
            }
            // Reached for stateId 5 and for any value above 4 given to the generic constructor.
            default: {
                DrawerController drawerState = (DrawerController)this.dependencyA;
                UiAction onAction = (UiAction)this.dependencyE;
                SettingsUiState settingsUiState = (SettingsUiState)this.dependencyB;
                ViewModelRef pViewModel = (ViewModelRef)this.dependencyC;
                UiAction snackbarHostState = (UiAction)this.dependencyD;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int updated = ComposeHelpers.spreadBits(bits | 1);
                SettingsScreens.settingsScreen(drawerState, onAction, settingsUiState, pViewModel, this.flag, snackbarHostState, composer, updated);
                return outerUnit;
            }
        }
    }

    public BoundFunction(boolean bl, TabState tabState, ViewModelRef viewModelRef, BarColors colors, NavAction pViewModel, NavAction bottomNavActions, int changed) {
        this.stateId = 1;
        this.flag = bl;
        this.dependencyA = tabState;
        this.dependencyB = viewModelRef;
        this.dependencyC = colors;
        this.dependencyD = pViewModel;
        this.dependencyE = bottomNavActions;
        this.changedBits = changed;
    }

    public BoundFunction(DrawerController drawerState, UiAction onAction, SettingsUiState settingsUiState, ViewModelRef pViewModel, boolean bl, UiAction snackbarHostState, int changed) {
        this.stateId = 5;
        this.dependencyA = drawerState;
        this.dependencyE = onAction;
        this.dependencyB = settingsUiState;
        this.dependencyC = pViewModel;
        this.flag = bl;
        this.dependencyD = snackbarHostState;
        this.changedBits = changed;
    }

    public BoundFunction(String string, boolean bl, RowStyle style, ViewModelRef viewModelRef, ChangeHandler viewModel, ResourceProvider onClick, int changed) {
        this.stateId = 2;
        this.dependencyA = string;
        this.flag = bl;
        this.dependencyB = style;
        this.dependencyC = viewModelRef;
        this.dependencyD = viewModel;
        this.dependencyE = onClick;
        this.changedBits = changed;
    }

    /**
     * The caller picks the branch through i, and the slots are filled A to E from def,
     * viewModelRef, moduleDef, k and items, so the chosen branch must read those types from those
     * slots.
     */
    public BoundFunction(Object def, Object viewModelRef, Object moduleDef, boolean bl, Object k, Function3 items, int changed, int i) {
        this.stateId = i;
        this.dependencyA = def;
        this.dependencyB = viewModelRef;
        this.dependencyC = moduleDef;
        this.flag = bl;
        this.dependencyD = k;
        this.dependencyE = items;
        this.changedBits = changed;
    }
}
