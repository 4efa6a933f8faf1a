/*
 * Runs one of seven resumable coroutine bodies, chosen by caseId, and keeps each body's live
 * locals in the shared fields between suspension points. A constructor captures the inputs, invoke
 * makes a fresh copy through create for the given completion, and then it runs that copy's
 * invokeSuspend with Unit. Each body checks state, rethrows a failed resume result, does its work,
 * saves what it still needs, advances state and passes this as the continuation; if the callee
 * reports suspension it returns COROUTINE_SUSPENDED at once. When resumed it reloads the saved
 * values and continues from that state.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Several suspend lambdas compiled into one class: [caseId] picks the body and [state] is the point to resume at.
 */
class SyncCoroutine : CoroutineLambda, BinaryFunction {
    /**
     * Resume point inside the chosen body; 0 means not yet started, and every body treats an
     * unknown value as an illegal resume, which ends in Failures.illegalState.
     */
    @JvmField var state: Int = 0
    /**
     * Set once per instance: constructors fix 0, 1, 2, 4 and 5, and the general constructor takes
     * the value from its caller, which create passes as 3 or 6.
     */
    @JvmField val caseId: Int
    /**
     * This and the other var slots through source have no fixed meaning; each body decides what
     * they hold at each state, so a change to one body's slot use must be matched at every state
     * that reads it back.
     */
    @JvmField var pending: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var primary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var context: Any? = null
    /**
     * The only captured slot that is never reassigned, so every body can read it at any state
     * without saving it first.
     */
    @JvmField val owner: Any?
    @JvmField var target: Any? = null
    @JvmField var source: Any? = null

    /**
     * Captures the inputs for body 2; the scope is not known yet and is stored later by create
     * into tertiary.
     */
    constructor(
        list: ArrayList<*>,
        list1: ArrayList<*>,
        session: SyncSession,
        environment: SyncEnvironment,
        cell: StateCell,
        set: Set<*>,
        map: HashMap<*, *>,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        caseId = 2
        pending = list
        secondary = list1
        primary = session
        context = environment
        owner = cell
        target = set
        source = map
    }

    /**
     * Body 0 captures the cache, key and loader factory; context stays null until create places
     * the scope there.
     */
    constructor(cache: DeferredCache, key: Any?, factory: UnaryFunction, completion: CoroutineContinuation) :
        super(2, completion) {
        caseId = 0
        primary = cache
        owner = key
        source = factory
    }

    /**
     * Body 1 captures the item source plus the two holders that receive the name map and the count
     * list.
     */
    constructor(itemSource: ItemSource, names: MutableValue, counts: MutableValue, completion: CoroutineContinuation) :
        super(2, completion) {
        caseId = 1
        owner = itemSource
        target = names
        source = counts
    }

    /**
     * Body 5 captures the permit pool, services, the upload item and the function that derives its
     * name.
     */
    constructor(
        permits: PermitPoolImpl,
        services: AppServices,
        item: UploadItem,
        naming: UnaryFunction,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        caseId = 5
        primary = permits
        owner = services
        target = item
        source = naming
    }

    /**
     * General constructor used by create for bodies 3 and 6, with the chosen caseId passed in;
     * tertiary, context, source and pending start empty or as given.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        function: FunctionBase,
        value: MutableValue,
        completion: CoroutineContinuation,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        secondary = first
        primary = second
        tertiary = third
        context = fourth
        owner = function
        target = value
    }

    /**
     * Body 4 captures services, the message callback, the title and details holders, and the error
     * and busy holders it writes when done.
     */
    constructor(
        services: AppServices,
        callback: UnaryFunction,
        title: MutableValue,
        details: MutableValue,
        error: MutableValue,
        busy: MutableValue,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        caseId = 4
        secondary = services
        source = callback
        primary = title
        context = details
        owner = error
        target = busy
    }

    /**
     * Never runs this instance itself: it builds a new copy bound to the caller's completion and
     * starts it with Unit, so one template can be started many times without shared state between
     * runs.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val taskScope = scope as TaskScope
        val continuation = completion as CoroutineContinuation
        // The return value is either COROUTINE_SUSPENDED or the body's final result, as reported
        // by invokeSuspend.
        return (create(continuation, taskScope) as SyncCoroutine).invokeSuspend(unit)
    }

    /**
     * Copies the captured fields into a new instance for the same body; only bodies 0 and 2 keep
     * the value argument, which they later read at state 0 as their TaskScope.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val owner = this.owner
        return when (caseId) {
            0 -> {
                // Body 0 receives its scope in context, matching the read at the start of state 0.
                val copy = SyncCoroutine(primary as DeferredCache, owner, source as UnaryFunction, completion)
                copy.context = value
                copy
            }
            1 -> SyncCoroutine(owner as ItemSource, target as MutableValue, source as MutableValue, completion)
            2 -> {
                val copy =
                    SyncCoroutine(
                        pending as ArrayList<*>,
                        secondary as ArrayList<*>,
                        primary as SyncSession,
                        context as SyncEnvironment,
                        owner as StateCell,
                        target as Set<*>,
                        source as HashMap<*, *>,
                        completion
                    )
                // Body 2 receives its scope in tertiary, matching where state 0 reads it.
                copy.tertiary = value
                copy
            }
            // Field order here mirrors the general constructor, so secondary lands back in
            // secondary, primary in primary, and so on.
            3 ->
                SyncCoroutine(
                    secondary as ApiHolder,
                    primary as String,
                    tertiary as List<*>,
                    context as UnaryFunction,
                    owner as NullaryFunction,
                    target as MutableValue,
                    completion,
                    3
                )
            4 ->
                SyncCoroutine(
                    secondary as AppServices,
                    source as UnaryFunction,
                    primary as MutableValue,
                    context as MutableValue,
                    owner as MutableValue,
                    target as MutableValue,
                    completion
                )
            // Body 5 passes its four captured values straight back into its constructor.
            5 -> SyncCoroutine(primary as PermitPoolImpl, owner as AppServices, target as UploadItem, source as UnaryFunction, completion)
            else ->
                SyncCoroutine(
                    secondary as MixSource,
                    primary as MixProfile,
                    tertiary as String,
                    context as AppServices,
                    owner as UnaryFunction,
                    target as MutableValue,
                    completion,
                    6
                )
        }
    }

    /**
     * Dispatches on caseId and then on state; each branch returns either COROUTINE_SUSPENDED,
     * Unit, a value, or null right after reporting an illegal resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val scope: TaskScope
                val factory: UnaryFunction
                val key: Any?
                val cache: DeferredCache
                val lock: AsyncLock
                // States for body 0: 0 takes the lock, 1 holds the lock, 2 has the awaited result.
                when (state) {
                    0 -> {
                        scope = context as TaskScope
                        ResultChecks.throwOnFailure(result)
                        cache = primary as DeferredCache
                        lock = cache.lock
                        factory = source as UnaryFunction
                        key = owner
                        // Every local is saved before the lock call, because if it suspends, the
                        // resume path at state 1 can only read them back from these fields.
                        context = scope
                        pending = lock
                        secondary = cache
                        tertiary = key
                        target = factory
                        state = 1
                        // If the lock is granted at once, control falls through with the locals
                        // still set and goes on to the cache lookup.
                        if (Locks.lock(lock, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = context as TaskScope
                        factory = target as UnaryFunction
                        key = tertiary
                        cache = secondary as DeferredCache
                        lock = pending as AsyncLock
                        ResultChecks.throwOnFailure(result)
                    }
                    // The awaited deferred value is returned as this body's result.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        // Any state other than 0, 1 or 2 means the instance was resumed without
                        // being started through invoke.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Under the lock, an unfinished deferred for the key is shared; a missing or
                // finished one is replaced by a new async LoaderBlock in the scope. For example,
                // two callers with the same key while a load runs share one deferred, and a caller
                // after it finishes starts a fresh load.
                val deferred: DeferredValue = try {
                    val cached = cache.entries.get(key) as DeferredValue?
                    if (cached == null || (cached as JobImpl).isFinished()) {
                        val created = Coroutines.async(scope, LoaderBlock(factory, null, 0), 1)
                        cache.entries.put(key, created)
                        created
                    } else {
                        cached
                    }
                } finally {
                    // The lock is released in finally, so a failure from async or the map does not
                    // leave it held.
                    lock.unlock(null)
                }
                // Slots are cleared before awaiting so they no longer reference the lock, cache or
                // factory while waiting.
                context = null
                pending = null
                secondary = null
                tertiary = null
                target = null
                state = 2
                // Awaiting happens outside the lock, so other keys and callers are not blocked by
                // a slow load.
                return deferred.await(this)
            }
            // States for body 1: 0 loads items, 1 has the item list, 2 has the entries for the
            // item saved in tertiary.
            1 -> {
                var itemSource = owner as ItemSource
                val iterator: Iterator<*>
                val collection: MutableCollection<Any?>
                // On a resume inside the loop, the entries just fetched are paired with the saved
                // item, and the loop continues from the saved iterator.
                if (state == 2) {
                    val results = context as MutableCollection<Any?>
                    val item = tertiary as Item
                    iterator = primary as Iterator<*>
                    collection = secondary as MutableCollection<Any?>
                    itemSource = pending as ItemSource
                    ResultChecks.throwOnFailure(result)
                    results.add(Pair(item, result))
                } else {
                    val loaded: Any?
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        // Requests the item list; its result arrives either directly or later as
                        // the state 1 result.
                        loaded = itemSource.loadItems(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val iterable = loaded as Iterable<*>
                    // The pair list is sized from the item count when it can be found, otherwise
                    // 10.
                    collection = ArrayList<Any?>(IterableUtils.sizeOrDefault(iterable, 10))
                    iterator = iterable.iterator()
                }
                // Fetches entries one item at a time, never in parallel; each fetch saves the loop
                // position so a suspension can resume at state 2.
                while (iterator.hasNext()) {
                    val item = iterator.next() as Item
                    val id = item.id
                    pending = itemSource
                    secondary = collection
                    primary = iterator
                    tertiary = item
                    context = collection
                    state = 2
                    // ItemQuery for the item id runs on the source's dispatcher through
                    // withContext.
                    val entries = Coroutines.withContext(itemSource.dispatcher, ItemQuery(itemSource, id, null, 4), this)
                    if (entries === suspended) {
                        return suspended
                    }
                    // This is reached only when withContext did not suspend; otherwise the state 2
                    // path adds the pair.
                    collection.add(Pair(item, entries))
                }
                val pairs = collection as List<*>
                val names = target as MutableValue
                // The map capacity is derived from the pair count and never set below 16.
                val capacity = MapUtils.capacityFor(IterableUtils.sizeOrDefault(pairs, 10))
                val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (element in pairs) {
                    val pair = element as Pair<*, *>
                    val item = pair.first as Item
                    val entries = pair.second as List<*>
                    // first entry in sorted order whose text survives normalization, or null
                    var label: String? = null
                    // Entries are sorted with EntryComparator(17) before scanning, so the label
                    // depends on that order.
                    for (entry in ListUtils.sortedWith(entries, EntryComparator(17))) {
                        val text = TextUtils.normalize((entry as ItemEntry).text)
                        if (text != null) {
                            label = text
                            break
                        }
                    }
                    // The key is the item id; if two items share an id, the later item's label
                    // wins.
                    map.put(item.id, label)
                }
                // The name map is published only once, after every item has been processed.
                names.setValue(map)
                // Each count pairs an item with its entry list size; for example, an item with 3
                // entries gives (item, 3).
                val counts = ArrayList<Any?>(IterableUtils.sizeOrDefault(pairs, 10))
                for (element in pairs) {
                    val pair = element as Pair<*, *>
                    val item = pair.first as Item
                    counts.add(Pair(item, (pair.second as List<*>).size))
                }
                (source as MutableValue).setValue(counts)
                return unit
            }
            // States for body 2: 0 starts the work, 1 has the awaited list of results.
            2 -> {
                val list = pending as ArrayList<*>
                val results: Any?
                if (state == 0) {
                    val scope = tertiary as TaskScope
                    ResultChecks.throwOnFailure(result)
                    // The list step is launched only when the list is non-empty, and it is not
                    // awaited here, so it can still run after this body returns.
                    if (!list.isEmpty()) {
                        Coroutines.launch(
                            scope,
                            null,
                            SyncStep(primary as SyncSession, scope, context as SyncEnvironment, list, owner as StateCell, null, 7),
                            3
                        )
                    }
                    val items = secondary as ArrayList<*>
                    val done = target as Set<*>
                    val environment = context as SyncEnvironment
                    val session = primary as SyncSession
                    val cell = owner as StateCell
                    val jobs = ArrayList<Any?>(IterableUtils.sizeOrDefault(items, 10))
                    for (element in items) {
                        // One async SyncStep per work item, all started before any of them is
                        // awaited, so they can run together in the scope.
                        jobs.add(Coroutines.async(scope, SyncStep(done, element as WorkItem, environment, session, scope, cell, null, 8), 3))
                    }
                    // The scope is no longer needed after the jobs start, so its slot is cleared
                    // before the wait.
                    tertiary = null
                    state = 1
                    // awaitAll gathers one result per job, in the same order as the jobs list.
                    results = Coroutines.awaitAll(jobs, this)
                    if (results === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    ResultChecks.throwOnFailure(result)
                    results = result
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Each result is a key and value pair put into the shared map; if two results
                // share a key, the later one replaces the earlier.
                val resultMap = source as HashMap<Any?, Any?>
                for (element in results as Iterable<*>) {
                    val pair = element as Pair<*, *>
                    resultMap.put(pair.first as ResultKey, pair.second as ResultValue)
                }
                return unit
            }
            // States for body 3: 0 submits, 1 has finished submitting, 2 has the formatted success
            // message, 3 has the described error.
            3 -> {
                var handler = context as UnaryFunction
                val name = primary as String
                val errorText: Any?
                if (state == 3) {
                    handler = pending as UnaryFunction
                    ResultChecks.throwOnFailure(result)
                    errorText = result
                } else {
                    // States 0, 1 and 2 all go through the guarded success path below; any other
                    // value is an illegal resume.
                    if (state != 0 && state != 1 && state != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                    }
                    // Failures from submitting, formatting or the callbacks become the failure
                    // value; CancellationException is rethrown so cancellation is not reported as
                    // an error.
                    val failure: Exception = try {
                        val callback: UnaryFunction
                        val message: Any?
                        if (state == 2) {
                            callback = source as UnaryFunction
                            ResultChecks.throwOnFailure(result)
                            message = result
                        } else {
                            if (state == 0) {
                                // The name and file list are passed to the client's api submit
                                // call.
                                val api = (secondary as ApiHolder).client.api()
                                val files = tertiary as List<*>
                                state = 1
                                if (api.submit(name, files, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                            }
                            // The success message is the submitted resource formatted with the
                            // name.
                            val resource = SubmitStrings.submitted.getValue() as StringResource
                            val args = arrayOf<Any?>(name)
                            // The handler is saved in source so the state 2 resume knows which
                            // callback to use.
                            source = handler
                            state = 2
                            message = Resources.formatString(resource, args, this)
                            if (message === suspended) {
                                return suspended
                            }
                            callback = handler
                        }
                        // On success the handler gets the message and then owner is invoked, and
                        // the body returns without touching target.
                        callback.invoke(message)
                        (owner as NullaryFunction).invoke()
                        return unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                    // Error path: the handler is saved in pending and state becomes 3 so the
                    // described text can arrive after a suspension.
                    source = null
                    pending = handler
                    state = 3
                    errorText = ErrorMessages.describe(failure, this)
                    if (errorText === suspended) {
                        return suspended
                    }
                }
                // Reached only after a failure, so the handler gets the error text and target is
                // set to false only in that case.
                handler.invoke(errorText)
                (target as MutableValue).setValue(false)
                return unit
            }
            // States for body 4: 0 creates, 1 has the create response, 2 has opened the session, 3
            // has the message, 4 has the error text.
            4 -> {
                val services = secondary as AppServices
                val busy = target as MutableValue
                // States outside 0 to 4 are illegal resumes.
                if (state < 0 || state > 4) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // The outer try ensures busy is set to false on any throw, including cancellation,
                // before rethrowing; a normal finish also sets it to false.
                try {
                    var errorTarget: MutableValue? = null
                    var errorText: Any? = null
                    if (state == 4) {
                        errorTarget = tertiary as MutableValue
                        ResultChecks.throwOnFailure(result)
                        errorText = result
                    } else {
                        val failure: Exception? = try {
                            val callback: UnaryFunction
                            val message: Any?
                            if (state == 3) {
                                callback = tertiary as UnaryFunction
                                ResultChecks.throwOnFailure(result)
                                message = result
                            } else {
                                val response: CreateResponse
                                if (state == 2) {
                                    response = pending as CreateResponse
                                    ResultChecks.throwOnFailure(result)
                                } else {
                                    val created: Any?
                                    if (state == 0) {
                                        // The current title and details values are read once and
                                        // passed to create.
                                        val api = services.api()
                                        val title = (primary as MutableValue).getValue() as String
                                        val details = (context as MutableValue).getValue() as String
                                        state = 1
                                        created = api.create(title, details, this)
                                        if (created === suspended) {
                                            return suspended
                                        }
                                    } else {
                                        ResultChecks.throwOnFailure(result)
                                        created = result
                                    }
                                    response = created as CreateResponse
                                    // The new record's id is used to open a session, and the
                                    // response is saved so that its display name is still
                                    // available after a suspension.
                                    val id = response.data.id
                                    pending = response
                                    state = 2
                                    if (SessionActions.open(services, id, this) === suspended) {
                                        return suspended
                                    }
                                }
                                // The created message is the resource formatted with the
                                // response's display name.
                                callback = source as UnaryFunction
                                val resource = CreateStrings.created.getValue() as StringResource
                                val args = arrayOf<Any?>(response.data.displayName)
                                pending = null
                                tertiary = callback
                                state = 3
                                message = Resources.formatString(resource, args, this)
                                if (message === suspended) {
                                    return suspended
                                }
                            }
                            // On success the callback gets the message and no error is written.
                            callback.invoke(message)
                            null
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            e
                        }
                        // A caught failure is turned into text for the owner holder, with state 4
                        // covering a suspension while describing it.
                        if (failure != null) {
                            errorTarget = owner as MutableValue
                            pending = null
                            tertiary = errorTarget
                            state = 4
                            errorText = ErrorMessages.describe(failure, this)
                            if (errorText === suspended) {
                                return suspended
                            }
                        }
                    }
                    // errorTarget stays null on success, so the error holder is written only on
                    // failure.
                    if (errorTarget != null) {
                        errorTarget.setValue(errorText as String)
                    }
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                return unit
            }
            // States for body 5: 0 acquires a permit, 1 holds it, 2 has the resolved path, 3 has
            // the publish result.
            5 -> {
                val permits: PermitPool
                val published: Any?
                if (state == 3) {
                    // After each resume the permit pool is read from pending, where it was saved
                    // before each suspending call.
                    permits = pending as PermitPoolImpl
                    // Once a permit is held, every failure path releases it before rethrowing, so
                    // each acquired permit is released exactly once.
                    published = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        permits.release()
                        throw e
                    }
                } else {
                    val item: UploadItem
                    val name: String
                    val resolved: Any?
                    if (state == 2) {
                        item = secondary as UploadItem
                        name = tertiary as String
                        permits = pending as PermitPoolImpl
                        resolved = try {
                            ResultChecks.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            permits.release()
                            throw e
                        }
                    } else {
                        val services: AppServices
                        val naming: UnaryFunction
                        // A failure of the start result at state 0 happens before acquire, so
                        // there is no permit to release.
                        if (state == 0) {
                            ResultChecks.throwOnFailure(result)
                            permits = primary as PermitPoolImpl
                            services = owner as AppServices
                            item = target as UploadItem
                            naming = source as UnaryFunction
                            pending = permits
                            tertiary = services
                            secondary = item
                            context = naming
                            state = 1
                            if (permits.acquire(this) === suspended) {
                                return suspended
                            }
                        } else if (state == 1) {
                            naming = context as UnaryFunction
                            item = secondary as UploadItem
                            services = tertiary as AppServices
                            permits = pending as PermitPoolImpl
                            ResultChecks.throwOnFailure(result)
                        } else {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The upload name is derived from the item; a throw here releases the
                        // permit.
                        name = try {
                            naming.invoke(item) as String
                        } catch (e: Throwable) {
                            permits.release()
                            throw e
                        }
                        // The name, item and services are saved before resolve so that a state 2
                        // resume can rebuild them.
                        resolved = try {
                            pending = permits
                            tertiary = name
                            secondary = item
                            context = services
                            state = 2
                            Uploads.resolve(services, item, this)
                        } catch (e: Throwable) {
                            permits.release()
                            throw e
                        }
                        if (resolved === suspended) {
                            return suspended
                        }
                    }
                    // Publishes the item under the name and the resolved path; slots other than
                    // pending are cleared before the call because later states do not need them.
                    published = try {
                        val path = resolved as String
                        pending = permits
                        tertiary = null
                        secondary = null
                        context = null
                        state = 3
                        Uploads.publish(item, name, path, this)
                    } catch (e: Throwable) {
                        permits.release()
                        throw e
                    }
                    if (published === suspended) {
                        return suspended
                    }
                }
                // A result that fails the cast also releases the permit before the throw.
                val outcome = try {
                    published as PublishResult
                } catch (e: Throwable) {
                    permits.release()
                    throw e
                }
                // The permit is released after a successful publish, and the result becomes this
                // body's return value.
                permits.release()
                return outcome
            }
            else -> {
                // Body 6 states: 0 prepares, 1 has the ready flag, 2 has the failure message after
                // a false flag, 3 has the failure message after an exception.
                var callback = owner as UnaryFunction
                val services = context as AppServices
                val mixState = target as MutableValue
                // States outside 0 to 3 are illegal resumes.
                if (state < 0 || state > 3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // The outer try resets mixState to null on any throw before rethrowing; a normal
                // finish resets it too.
                try {
                    if (state == 3) {
                        callback = pending as UnaryFunction
                        ResultChecks.throwOnFailure(result)
                        callback.invoke(result)
                    } else {
                        // Failures while preparing or fetching the message become the failure
                        // value; CancellationException is rethrown.
                        val failure: Exception? = try {
                            if (state == 2) {
                                val handler = source as UnaryFunction
                                ResultChecks.throwOnFailure(result)
                                handler.invoke(result)
                            } else {
                                val ready: Any?
                                if (state == 0) {
                                    val mixSource = secondary as MixSource
                                    val profile = primary as MixProfile
                                    val name = tertiary as String
                                    state = 1
                                    // The mix source, profile and name are passed to prepare,
                                    // whose result is read as a Boolean.
                                    ready = MixActions.prepare(mixSource, profile, name, this)
                                    if (ready === suspended) {
                                        return suspended
                                    }
                                } else {
                                    ResultChecks.throwOnFailure(result)
                                    ready = result
                                }
                                // On true, store.ready changes only while it is still null, so an
                                // earlier value is kept; on false, the callback gets the failed
                                // message.
                                if (ready as Boolean) {
                                    (services.store.ready as StateCell).compareAndSet(null, true)
                                } else {
                                    val resource = MixStrings.failed.getValue() as StringResource
                                    // The callback is saved in source so the state 2 resume can
                                    // deliver the message.
                                    source = callback
                                    state = 2
                                    val message = Resources.getString(resource, this)
                                    if (message === suspended) {
                                        return suspended
                                    }
                                    callback.invoke(message)
                                }
                            }
                            null
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            e
                        }
                        // On an exception, a warning is logged when a logger and its child both
                        // exist, and then the callback gets the same failed message.
                        if (failure != null) {
                            val logger = services.logger
                            if (logger != null) {
                                val tagged = logger.child("your-mix", null)
                                if (tagged != null) {
                                    tagged.log(LogLevel.WARN, "your mix failed", failure)
                                }
                            }
                            val resource = MixStrings.failed.getValue() as StringResource
                            // The callback is saved in pending so the state 3 resume can use it.
                            source = null
                            pending = callback
                            state = 3
                            val message = Resources.getString(resource, this)
                            if (message === suspended) {
                                return suspended
                            }
                            callback.invoke(message)
                        }
                    }
                } catch (e: Throwable) {
                    // mixState is reset whether the body ends normally or by a throw.
                    mixState.setValue(null)
                    throw e
                }
                mixState.setValue(null)
                return unit
            }
        }
    }
}
