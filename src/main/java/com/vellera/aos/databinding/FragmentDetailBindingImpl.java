/*
 * Binds a series-detail screen layout to two observed models, a SeriesItems and a
 * LeaderBoardResponseData, and shows or hides rows from their values. The setters and the
 * onFieldChange callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and reads the models again. It then pushes text and visibility only to the
 * views whose bits are set. invalidateAll sets the 0x20 bit, which every mask in executeBindings
 * contains, so the first pass and any forced refresh rebind every view.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellera.aos.BR;
import com.vellera.aos.R;
import com.vellera.data.networking.model.response.Creator;
import com.vellera.data.networking.model.response.Difficulty;
import com.vellera.data.networking.model.response.LeaderBoardResponseData;
import com.vellera.data.networking.model.response.SeriesItems;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    /**
     * Stays null because the layout has no included bindings to map; it is passed to mapBindings
     * as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 16 to 50 are filled from these ids, and
     * each view listed here reaches the superclass constructor only through its slot number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_detail_fragment_preview_leader_board, 16);
        sViewsWithIds.put(R.id.btn_creator, 17);
        // Some ids appear as raw numbers instead of R.id names; they are mapped to their slots the
        // same way as the named ones.
        sViewsWithIds.put(2131362396, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.ll_series_detail_options, 20);
        sViewsWithIds.put(R.id.btn_your_milestone, 21);
        sViewsWithIds.put(R.id.btn_trade, 22);
        sViewsWithIds.put(R.id.btn_discard, 23);
        sViewsWithIds.put(2131362400, 24);
        sViewsWithIds.put(2131362507, 25);
        sViewsWithIds.put(2131362563, 26);
        sViewsWithIds.put(R.id.iv_rarity_common, 27);
        sViewsWithIds.put(2131363147, 28);
        sViewsWithIds.put(2131362568, 29);
        sViewsWithIds.put(R.id.iv_rarity_uncommon, 30);
        sViewsWithIds.put(2131363157, 31);
        sViewsWithIds.put(2131362567, 32);
        sViewsWithIds.put(R.id.iv_rarity_rare, 33);
        sViewsWithIds.put(2131363151, 34);
        sViewsWithIds.put(2131362570, 35);
        sViewsWithIds.put(R.id.iv_rarity_very_rare, 36);
        sViewsWithIds.put(2131363159, 37);
        sViewsWithIds.put(2131362564, 38);
        sViewsWithIds.put(R.id.iv_rarity_extra_rare, 39);
        sViewsWithIds.put(2131363148, 40);
        sViewsWithIds.put(2131362562, 41);
        sViewsWithIds.put(R.id.iv_rarity_chase, 42);
        sViewsWithIds.put(2131363146, 43);
        sViewsWithIds.put(2131362569, 44);
        sViewsWithIds.put(R.id.iv_rarity_variant, 45);
        sViewsWithIds.put(2131363158, 46);
        sViewsWithIds.put(2131362565, 47);
        sViewsWithIds.put(R.id.iv_rarity_legendary, 48);
        sViewsWithIds.put(2131363149, 49);
        sViewsWithIds.put(R.id.btn_view_leader_board_main, 50);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bound views the superclass does not expose; slots 1, 12, 14, 15, 2, 4, 6 and 8 get only
     * visibility or text updates from executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TableRow mboundView15;
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final android.widget.TableRow mboundView4;
    @NonNull
    private final android.widget.TableRow mboundView6;
    @NonNull
    private final android.widget.TableRow mboundView8;
    /**
     * Per-source dirty bits: 0x1 difficulty, 0x2 creator, 0x4 leaderboard result, 0x8 series item,
     * 0x20 rebind everything. The initial -1 is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;


    /**
     * The 51 passed to mapBindings sizes the bindings array to hold slots 0 to 50, the highest
     * slot in sViewsWithIds being 50.
     */
    public FragmentDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observed local fields, matching cases 0 to 3 in
     * onFieldChange. The casts must follow the parameter order of the superclass constructor, or a
     * view lands in the wrong field or fails its cast.
     */
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag mapBindings used to find each bound view, for the superclass
        // fields and the local mboundView fields alike.
        this.ivEditionType.setTag(null);
        this.llLeaderBoardSection.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TableRow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSeriesDetailLargeTxt.setTag(null);
        this.txtDifficulty.setTag(null);
        this.txtEdition.setTag(null);
        this.txtOutOfPrintOn.setTag(null);
        this.txtReleaseDate.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so views show model data only after that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, because 0x20 alone already selects every block in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one set by a field change not yet handled, counts as pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setGetLeaderBoardResult((LeaderBoardResponseData) variable);
        }
        else if (7 == variableId) {
            setDetailFragmentVm((com.vellera.aos.presentation.views.seriesdetail.fragments.DetailFragmentVM) variable);
        }
        else if (21 == variableId) {
            setGetSeriesItem((SeriesItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetLeaderBoardResult(@Nullable LeaderBoardResponseData getLeaderBoardResult) {
        // Registering under local field 2 means later changes inside the result come back through
        // onFieldChange case 2, which sets the same 0x4 bit as this setter.
        updateRegistration(2, getLeaderBoardResult);
        this.mGetLeaderBoardResult = getLeaderBoardResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same BR id 14 as setVariable, so listeners on this binding see the variable
        // change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDetailFragmentVm(@Nullable com.vellera.aos.presentation.views.seriesdetail.fragments.DetailFragmentVM detailFragmentVm) {
        // Stores only the reference: no dirty bit, registration or rebind request follows, so this
        // call by itself refreshes no view.
        this.mDetailFragmentVm = detailFragmentVm;
    }
    @Override
    public void setGetSeriesItem(@Nullable SeriesItems getSeriesItem) {
        // Local field 3 ties the item's own changes to onChangeGetSeriesItem; the nested
        // difficulty and creator get their own registrations during executeBindings.
        updateRegistration(3, getSeriesItem);
        this.mGetSeriesItem = getSeriesItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 difficulty, 1 creator, 2
        // leaderboard result, 3 series item; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGetSeriesItemDifficulty((Difficulty) object, fieldId);
            case 1 :
                return onChangeGetSeriesItemCreator((Creator) object, fieldId);
            case 2 :
                return onChangeGetLeaderBoardResult((LeaderBoardResponseData) object, fieldId);
            case 3 :
                return onChangeGetSeriesItem((SeriesItems) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetSeriesItemDifficulty(Difficulty getSeriesItemDifficulty, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to one named
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetSeriesItemCreator(Creator getSeriesItemCreator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetLeaderBoardResult(LeaderBoardResponseData getLeaderBoardResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetSeriesItem(SeriesItems getSeriesItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a change that arrives during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model fields are read once into locals, so one pass works on one consistent pair of
        // objects even if a setter runs meanwhile.
        com.vellera.data.networking.model.response.LeaderBoardResponseData getLeaderBoardResult = mGetLeaderBoardResult;
        com.vellera.data.networking.model.response.SeriesItems getSeriesItem = mGetSeriesItem;
        java.lang.String getSeriesItemDifficultyName = null;
        java.lang.String getSeriesItemDescription = null;
        boolean getSeriesItemUnlimitedSeries = false;
        java.lang.String getSeriesItemOutOfPrintDate = null;
        java.lang.String getSeriesItemEditionType = null;
        java.lang.String getSeriesItemCreatorName = null;
        int getLeaderBoardResultLeaderBoardListSize = 0;
        int getSeriesItemUnlimitedSeriesVisibility = 0;
        int getSeriesItemIsLimited = 0;
        int getSeriesItemDifficultyNameVisibility = 0;
        int getSeriesItemReleaseDateVisibility = 0;
        int getSeriesItemEditionSizeVisibility = 0;
        int getLeaderBoardResultFullCTAFlagVisibility = 0;
        int previewLeaderBoardVisibility = 0;
        int leaderBoardDividerVisibility = 0;
        int noLeaderBoardVisibility = 0;
        boolean getLeaderBoardResultFullCTAFlagSafeUnbox = false;
        com.vellera.data.networking.model.response.Creator getSeriesItemCreator = null;
        com.vellera.data.networking.model.response.Difficulty getSeriesItemDifficulty = null;
        java.lang.String getSeriesItemReleaseDate = null;
        java.lang.String getSeriesItemEditionSize = null;
        java.util.List<com.vellera.data.networking.model.response.LeaderBoardData> getLeaderBoardResultLeaderBoardList = null;
        java.lang.Boolean getLeaderBoardResultFullCTAFlag = null;

        // 0x24 is the leaderboard bit plus the full-rebind bit; e.g. a new series item alone sets
        // only 0x8, so this block and the leaderboard views are skipped.
        if ((dirtyFlags & 0x24L) != 0) {

                // A null result leaves the list null and the flag null, which below gives size 0
                // and a false flag.
                if (getLeaderBoardResult != null) {
                    // read getLeaderBoardResult.leaderBoardList
                    getLeaderBoardResultLeaderBoardList = getLeaderBoardResult.getLeaderBoardList();
                    // read getLeaderBoardResult.fullCTAFlag
                    getLeaderBoardResultFullCTAFlag = getLeaderBoardResult.getFullCTAFlag();
                }

                // A null list counts as size 0, the same as an empty one.
                if (getLeaderBoardResultLeaderBoardList != null) {
                    // read getLeaderBoardResult.leaderBoardList.size()
                    getLeaderBoardResultLeaderBoardListSize = getLeaderBoardResultLeaderBoardList.size();
                }

                    // read safeUnbox(getLeaderBoardResult.fullCTAFlag)
                    getLeaderBoardResultFullCTAFlagSafeUnbox = ViewDataBinding.safeUnbox(getLeaderBoardResultFullCTAFlag);
                // Records which branch of the flag was taken, in the local copy only; the view
                // blocks below test only the bits 0x20 and lower.
                if((dirtyFlags & 0x24L) != 0) {
                    if(getLeaderBoardResultFullCTAFlagSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                        // read (getLeaderBoardResult.leaderBoardList.size() > 0)
                        boolean getLeaderBoardResultLeaderBoardListSizeInt0 = (getLeaderBoardResultLeaderBoardListSize) > (0);
                        // read safeUnbox(getLeaderBoardResult.fullCTAFlag) ? View.VISIBLE : View.GONE
                        getLeaderBoardResultFullCTAFlagVisibility = ((getLeaderBoardResultFullCTAFlagSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // For example, a list of 3 entries gives size 3 > 0: preview VISIBLE, divider
                    // VISIBLE, no-leaderboard view GONE. A null result gives the opposite, with
                    // the divider INVISIBLE so it keeps its space.
                    if((dirtyFlags & 0x24L) != 0) {
                        if(getLeaderBoardResultLeaderBoardListSizeInt0) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read (getLeaderBoardResult.leaderBoardList.size() > 0) ? View.VISIBLE : View.GONE
                    previewLeaderBoardVisibility = ((getLeaderBoardResultLeaderBoardListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read (getLeaderBoardResult.leaderBoardList.size() > 0) ? View.VISIBLE : View.INVISIBLE
                        leaderBoardDividerVisibility = ((getLeaderBoardResultLeaderBoardListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                                // read (getLeaderBoardResult.leaderBoardList.size() > 0) ? View.GONE : View.VISIBLE
                                noLeaderBoardVisibility = ((getLeaderBoardResultLeaderBoardListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }
        // 0x2b joins the item, difficulty, creator and full-rebind bits; the three inner blocks
        // narrow it to the sources each one reads.
        if ((dirtyFlags & 0x2bL) != 0) {


            // Runs on a difficulty change (0x1) or an item change (0x8). Re-registering slot 0
            // with the current difficulty keeps the listener on whichever Difficulty the item now
            // holds.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read getSeriesItem.difficulty
                    getSeriesItemDifficulty = getSeriesItem != null ? getSeriesItem.getDifficulty() : null;
                    updateRegistration(0, getSeriesItemDifficulty);

                    // read getSeriesItem.difficulty.name
                    getSeriesItemDifficultyName = getSeriesItemDifficulty != null ? getSeriesItemDifficulty.getName() : null;


                // read getSeriesItem.difficulty.name != null
                boolean getSeriesItemDifficultyNameNotNull = (getSeriesItemDifficultyName) != (null);
                // For example, a difficulty with name "Hard" makes the row VISIBLE and sets the
                // text; a null item, difficulty or name hides the row and sets null text.
                if((dirtyFlags & 0x29L) != 0) {
                    if(getSeriesItemDifficultyNameNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                        // read getSeriesItem.difficulty.name != null ? View.VISIBLE : View.GONE
                        getSeriesItemDifficultyNameVisibility = ((getSeriesItemDifficultyNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x28 is only the item and full-rebind bits, since these values come straight from
            // SeriesItems and no nested observable feeds them.
            if ((dirtyFlags & 0x28L) != 0) {

                    // With a null item every local keeps its default: false, null or 0. Because
                    // View.VISIBLE is 0, ivEditionType is then made visible while the
                    // release-date, unlimited and edition-size rows are hidden.
                    if (getSeriesItem != null) {
                        // read getSeriesItem.isUnlimitedSeries()
                        getSeriesItemUnlimitedSeries = getSeriesItem.isUnlimitedSeries();
                        // read getSeriesItem.convertOutOfPrintDate()
                        getSeriesItemOutOfPrintDate = getSeriesItem.convertOutOfPrintDate();
                        // read getSeriesItem.convertReleaseDate()
                        getSeriesItemReleaseDate = getSeriesItem.convertReleaseDate();
                        // read getSeriesItem.editionSize
                        getSeriesItemEditionSize = getSeriesItem.getEditionSize();
                        // read getSeriesItem.description
                        getSeriesItemDescription = getSeriesItem.getDescription();
                        // read getSeriesItem.isLimited()
                        getSeriesItemIsLimited = getSeriesItem.isLimited();
                        // read getSeriesItem.editionType
                        getSeriesItemEditionType = getSeriesItem.getEditionType();
                    }

                // The release-date row follows the converted date, so it hides whenever
                // convertReleaseDate returns null, whatever the raw field holds.
                boolean getSeriesItemReleaseDateNotNull = getSeriesItemReleaseDate != null;
                boolean getSeriesItemEditionSizeNotNull = getSeriesItemEditionSize != null;
                if((dirtyFlags & 0x28L) != 0) {
                    if(getSeriesItemUnlimitedSeries) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Like the other branch records, these bits change only the local copy and select
                // no view block below.
                if((dirtyFlags & 0x28L) != 0) {
                    if(getSeriesItemReleaseDateNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(getSeriesItemEditionSizeNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read getSeriesItem.isUnlimitedSeries() ? View.VISIBLE : View.GONE
                getSeriesItemUnlimitedSeriesVisibility = ((getSeriesItemUnlimitedSeries) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read getSeriesItem.convertReleaseDate() != null ? View.VISIBLE : View.GONE
                getSeriesItemReleaseDateVisibility = ((getSeriesItemReleaseDateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read getSeriesItem.editionSize != null ? View.VISIBLE : View.GONE
                getSeriesItemEditionSizeVisibility = ((getSeriesItemEditionSizeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on a creator change (0x2) or an item change (0x8); the registration on slot 1
            // follows the creator the current item holds.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (getSeriesItem != null) {
                        // read getSeriesItem.creator
                        getSeriesItemCreator = getSeriesItem.getCreator();
                    }
                    updateRegistration(1, getSeriesItemCreator);

                    // read getSeriesItem.creator.name
                    getSeriesItemCreatorName = getSeriesItemCreator != null ? getSeriesItemCreator.getName() : null;

            }
        }

        // Each view block uses the same mask as the block that computed its values, so a view is
        // only written from values read in this pass.
        if ((dirtyFlags & 0x24L) != 0) {
            // bind to view
            this.includeDetailFragmentPreviewLeaderBoard.setVisibility(previewLeaderBoardVisibility);
            // mboundView12 takes the divider value, mboundView14 the no-leaderboard value and
            // mboundView15 the CTA flag value, which hides that row when the flag is null or
            // false.
            this.mboundView12.setVisibility(leaderBoardDividerVisibility);
            this.mboundView14.setVisibility(noLeaderBoardVisibility);
            this.mboundView15.setVisibility(getLeaderBoardResultFullCTAFlagVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The row visibility and the text come from the same name, so a hidden row always has
            // null text.
            this.mboundView6.setVisibility(getSeriesItemDifficultyNameVisibility);
            // bind to view
            TextViewBindingAdapter.setText(this.txtDifficulty, getSeriesItemDifficultyName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // isLimited() already yields a visibility value
            this.ivEditionType.setVisibility(getSeriesItemIsLimited);
            // The release-date row (mboundView2), unlimited row (mboundView4) and edition-size row
            // (mboundView8) each follow their own check from the 0x28 block.
            this.mboundView2.setVisibility(getSeriesItemReleaseDateVisibility);
            this.mboundView4.setVisibility(getSeriesItemUnlimitedSeriesVisibility);
            this.mboundView8.setVisibility(getSeriesItemEditionSizeVisibility);
            // bind to view
            com.vellera.aos.utilities.CustomDataBindAdapters.richText(this.tvSeriesDetailLargeTxt, getSeriesItemDescription);
            // bind to view
            TextViewBindingAdapter.setText(this.txtEdition, getSeriesItemEditionType);
            // bind to view
            TextViewBindingAdapter.setText(this.txtOutOfPrintOn, getSeriesItemOutOfPrintDate);
            // bind to view
            TextViewBindingAdapter.setText(this.txtReleaseDate, getSeriesItemReleaseDate);
        }
        // The creator name goes to mboundView1, a view the superclass does not expose; a null item
        // or creator sets null text.
        if ((dirtyFlags & 0x2aL) != 0) {
            // bind to view
            TextViewBindingAdapter.setText(this.mboundView1, getSeriesItemCreatorName);
        }

    }
}
