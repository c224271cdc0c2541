/*
 * Wraps an existing PricingDeal in a mutable object. The constructor passes the source's id and
 * native deal up to PricingDeal, then reads the source's getters into this class's own protected
 * fields, and each field then has a plain getter and setter. Only getTriggers and getTarget are
 * marked as overrides, so values given to setTriggers and setTarget are what PricingDeal-typed
 * callers read from this object. The other accessors use underscore-prefixed names.
 * commissionEndDate is never read from the source and is set only through its setter.
 */
package asq.pricing2;

import dtv.pricing2.DealAction;
import dtv.pricing2.IItemMatcher;
import dtv.pricing2.PricingDeal;
import dtv.util.CompositeObject;
import dtv.util.DtvDate;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Collection;
import java.util.List;

public class AsqPricingDeal extends PricingDeal {
    /**
     * _id and _nativeDeal repeat the two values handed to the superclass constructor. set_id and
     * set_nativeDeal change only these fields, never the values already passed to PricingDeal.
     */
    protected String _id;
    protected Object _nativeDeal;
    protected int _priorityNudge;
    /**
     * triggers, together with target below, backs one of the two overridden accessors, so
     * replacing it changes what callers of PricingDeal's getTriggers see on this object.
     */
    protected Collection<String> triggers;
    protected LocalDateTime _effectiveDate;
    protected LocalDateTime _endDate;
    protected Collection<CompositeObject.TwoPiece<LocalTime, LocalTime>> _effectiveTimes;
    protected boolean _consumable;
    /**
     * _exclusions and _matchBase are not read from the source deal, so they start as null and 0
     * until set_exclusions or set_matchBase is called.
     */
    protected List<PricingDeal> _exclusions;
    protected int _matchBase;
    protected long _subtotalMin;
    protected long _subtotalMax;
    protected boolean _transactionDeal;
    protected DealAction _transactionAction;
    protected int _iterationCap;
    protected long _generosityCap;
    protected String target;
    protected boolean deferred;
    protected boolean higherNonactionAmt;
    protected boolean excludePriceOverride;
    protected boolean excludeDiscounted;
    protected boolean nonactionPriceOrderDescendent;
    protected boolean actionPriceOrderDescendent;
    protected long _qtyOne;
    protected int _sortOrder;
    protected String _type;
    protected String _groupId;
    protected List<IItemMatcher> _itemMatchers;
    protected int[] _nonActionItemMatcherIndices;
    protected int[] _actionItemMatcherIndices;
    /**
     * _forceBuyGetSorting is not copied from the source either and stays false until
     * set_forceBuyGetSorting is called.
     */
    protected boolean _forceBuyGetSorting;
    /**
     * commissionEndDate stays null until setCommissionEndDate is called, because the constructor
     * never touches it.
     */
    protected DtvDate commissionEndDate;
    /**
     * A null argPricingDeal fails with a NullPointerException on the first getId call, before any
     * field is filled. Collections, lists and arrays are stored as whatever references the
     * source's getters return, and the constructor makes no copy of its own.
     */
    public AsqPricingDeal(PricingDeal argPricingDeal) {
        // Java requires the super call first, so the id and native deal are read from the source
        // twice: once for PricingDeal here, and once more for the local fields below.
        super(argPricingDeal.getId(), argPricingDeal.getNativeDeal());
        this._id = argPricingDeal.getId();
        this._nativeDeal = argPricingDeal.getNativeDeal();
        this._priorityNudge = argPricingDeal.getPriorityNudge();
        this.triggers = argPricingDeal.getTriggers();
        this._effectiveDate = argPricingDeal.getEffectiveDate();
        this._endDate = argPricingDeal.getEndDate();
        this._effectiveTimes = argPricingDeal.getEffectiveTimes();
        this._consumable = argPricingDeal.getConsumable();
        this._subtotalMin = argPricingDeal.getSubtotalMin();
        this._subtotalMax = argPricingDeal.getSubtotalMax();
        this._transactionDeal = argPricingDeal.isTransactionDeal();
        this._transactionAction = argPricingDeal.getTransactionAction();
        this._iterationCap = argPricingDeal.getIterationCap();
        this._generosityCap = argPricingDeal.getGenerosityCap();
        this.target = argPricingDeal.getTarget();
        this.deferred = argPricingDeal.getDeferred();
        this.higherNonactionAmt = argPricingDeal.getHigherNonactionAmt();
        this.excludePriceOverride = argPricingDeal.getExcludePriceOverride();
        this.excludeDiscounted = argPricingDeal.getExcludeDiscounted();
        this.nonactionPriceOrderDescendent = argPricingDeal.getNonactionPriceOrderDescendent();
        this.actionPriceOrderDescendent = argPricingDeal.getActionPriceOrderDescendent();
        this._qtyOne = argPricingDeal.getQtyOne();
        this._sortOrder = argPricingDeal.getSortOrder();
        this._type = argPricingDeal.getType();
        this._groupId = argPricingDeal.getGroupId();
        // The matcher list and both index arrays are read from the same source deal at the same
        // moment. Their setters below replace each one independently, so keeping them consistent
        // is up to the caller.
        this._itemMatchers = argPricingDeal.getItemMatchers();
        this._nonActionItemMatcherIndices = argPricingDeal.getNonActionItemMatcherIndices();
        this._actionItemMatcherIndices = argPricingDeal.getActionItemMatcherIndices();
    }

    public DtvDate getCommissionEndDate() {
        return this.commissionEndDate;
    }

    public void setCommissionEndDate(DtvDate commissionEndDate) {
        this.commissionEndDate = commissionEndDate;
    }

    public String get_id() {
        return _id;
    }

    public Object get_nativeDeal() {
        return _nativeDeal;
    }

    public int get_priorityNudge() {
        return _priorityNudge;
    }

    /**
     * Returns the local field rather than the superclass value, so this reflects the last
     * setTriggers call. It is null if the source deal returned null.
     */
    @Override
    public Collection<String> getTriggers() {
        return triggers;
    }

    public LocalDateTime get_effectiveDate() {
        return _effectiveDate;
    }

    public LocalDateTime get_endDate() {
        return _endDate;
    }

    public Collection<CompositeObject.TwoPiece<LocalTime, LocalTime>> get_effectiveTimes() {
        return _effectiveTimes;
    }

    public boolean is_consumable() {
        return _consumable;
    }

    public List<PricingDeal> get_exclusions() {
        return _exclusions;
    }

    public int get_matchBase() {
        return _matchBase;
    }

    public long get_subtotalMin() {
        return _subtotalMin;
    }

    public long get_subtotalMax() {
        return _subtotalMax;
    }

    public boolean is_transactionDeal() {
        return _transactionDeal;
    }

    public DealAction get_transactionAction() {
        return _transactionAction;
    }

    public int get_iterationCap() {
        return _iterationCap;
    }

    public long get_generosityCap() {
        return _generosityCap;
    }

    /**
     * Returns the local target field, so after setTarget a PricingDeal-typed caller sees the new
     * value instead of the one read in the constructor.
     */
    @Override
    public String getTarget() {
        return target;
    }

    public boolean isDeferred() {
        return deferred;
    }

    public boolean isHigherNonactionAmt() {
        return higherNonactionAmt;
    }

    public boolean isExcludePriceOverride() {
        return excludePriceOverride;
    }

    public boolean isExcludeDiscounted() {
        return excludeDiscounted;
    }

    public boolean isNonactionPriceOrderDescendent() {
        return nonactionPriceOrderDescendent;
    }

    public boolean isActionPriceOrderDescendent() {
        return actionPriceOrderDescendent;
    }

    public long get_qtyOne() {
        return _qtyOne;
    }

    public int get_sortOrder() {
        return _sortOrder;
    }

    public String get_type() {
        return _type;
    }

    public String get_groupId() {
        return _groupId;
    }

    /**
     * Returns the stored list itself, so a caller that changes the list changes this deal's
     * matchers.
     */
    public List<IItemMatcher> get_itemMatchers() {
        return _itemMatchers;
    }

    /**
     * The stored array is returned directly, so writing into it alters this deal's state without a
     * setter call. The same holds for get_actionItemMatcherIndices.
     */
    public int[] get_nonActionItemMatcherIndices() {
        return _nonActionItemMatcherIndices;
    }

    public int[] get_actionItemMatcherIndices() {
        return _actionItemMatcherIndices;
    }

    public boolean is_forceBuyGetSorting() {
        return _forceBuyGetSorting;
    }

    /**
     * Changes only the local _id; the id given to the superclass constructor keeps its original
     * value.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public void set_nativeDeal(Object _nativeDeal) {
        this._nativeDeal = _nativeDeal;
    }

    public void set_priorityNudge(int _priorityNudge) {
        this._priorityNudge = _priorityNudge;
    }

    /**
     * Stores the given collection by reference, and getTriggers returns that same collection
     * afterwards.
     */
    public void setTriggers(Collection<String> triggers) {
        this.triggers = triggers;
    }

    public void set_effectiveDate(LocalDateTime _effectiveDate) {
        this._effectiveDate = _effectiveDate;
    }

    public void set_endDate(LocalDateTime _endDate) {
        this._endDate = _endDate;
    }

    public void set_effectiveTimes(Collection<CompositeObject.TwoPiece<LocalTime, LocalTime>> _effectiveTimes) {
        this._effectiveTimes = _effectiveTimes;
    }

    public void set_consumable(boolean _consumable) {
        this._consumable = _consumable;
    }

    /**
     * Stores the list by reference. Until this is first called, get_exclusions returns null.
     */
    public void set_exclusions(List<PricingDeal> _exclusions) {
        this._exclusions = _exclusions;
    }

    public void set_matchBase(int _matchBase) {
        this._matchBase = _matchBase;
    }

    public void set_subtotalMin(long _subtotalMin) {
        this._subtotalMin = _subtotalMin;
    }

    public void set_subtotalMax(long _subtotalMax) {
        this._subtotalMax = _subtotalMax;
    }

    public void set_transactionDeal(boolean _transactionDeal) {
        this._transactionDeal = _transactionDeal;
    }

    public void set_transactionAction(DealAction _transactionAction) {
        this._transactionAction = _transactionAction;
    }

    public void set_iterationCap(int _iterationCap) {
        this._iterationCap = _iterationCap;
    }

    public void set_generosityCap(long _generosityCap) {
        this._generosityCap = _generosityCap;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setDeferred(boolean deferred) {
        this.deferred = deferred;
    }

    public void setHigherNonactionAmt(boolean higherNonactionAmt) {
        this.higherNonactionAmt = higherNonactionAmt;
    }

    public void setExcludePriceOverride(boolean excludePriceOverride) {
        this.excludePriceOverride = excludePriceOverride;
    }

    public void setExcludeDiscounted(boolean excludeDiscounted) {
        this.excludeDiscounted = excludeDiscounted;
    }

    public void setNonactionPriceOrderDescendent(boolean nonactionPriceOrderDescendent) {
        this.nonactionPriceOrderDescendent = nonactionPriceOrderDescendent;
    }

    public void setActionPriceOrderDescendent(boolean actionPriceOrderDescendent) {
        this.actionPriceOrderDescendent = actionPriceOrderDescendent;
    }

    public void set_qtyOne(long _qtyOne) {
        this._qtyOne = _qtyOne;
    }

    public void set_sortOrder(int _sortOrder) {
        this._sortOrder = _sortOrder;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public void set_groupId(String _groupId) {
        this._groupId = _groupId;
    }

    /**
     * Replaces only the matcher list; the two index arrays keep whatever they held before.
     */
    public void set_itemMatchers(List<IItemMatcher> _itemMatchers) {
        this._itemMatchers = _itemMatchers;
    }

    public void set_nonActionItemMatcherIndices(int[] _nonActionItemMatcherIndices) {
        this._nonActionItemMatcherIndices = _nonActionItemMatcherIndices;
    }

    public void set_actionItemMatcherIndices(int[] _actionItemMatcherIndices) {
        this._actionItemMatcherIndices = _actionItemMatcherIndices;
    }

    /**
     * This setter is the only way _forceBuyGetSorting becomes true, since the constructor leaves
     * it at false.
     */
    public void set_forceBuyGetSorting(boolean _forceBuyGetSorting) {
        this._forceBuyGetSorting = _forceBuyGetSorting;
    }

}
