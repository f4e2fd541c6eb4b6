/*
 * Drives an animation frame by frame and mirrors each frame into a shared AnimationState.
 * runAnimation builds an AnimationScope on the first frame, or at a given play time, then loops,
 * waiting for each frame through animateFrameOrSpec and handing its time to applyScaledFrame.
 * applyScaledFrame turns frame time into play time using the context's duration scale. applyFrame
 * samples the animation at that play time, marks the scope finished, and copies the scope into the
 * state through syncState before calling the caller's block. animateFloat, animate, animateTo and
 * animateToTarget only build a target-based or decay animation and pass it to runAnimation.
 */
package animation

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import runtime.withFrameNanos
import ui.MotionDurationScale

/**
 * Infinite animations wait through withInfiniteAnimationFrameNanos and finite ones through
 * withFrameNanos; in both cases the frame time in nanoseconds goes to onTimeNanos and its result
 * is returned.
 */
private suspend fun <R> Animation<*, *>.animateFrameOrSpec(onTimeNanos: (nanos: Long) -> R): R {
    return if (this.isInfinite) {
        withInfiniteAnimationFrameNanos(onTimeNanos)
    } else {
        withFrameNanos { onTimeNanos(it) }
    }
}

internal val CoroutineContext.scale: Float
    // Falls back to 1 when the context has no duration scale
    get() {
        val scale = this[MotionDurationScale]?.scaleFactor ?: 1f
        // The negated >= makes a NaN scale fail the check as well as a negative one.
        if (!(scale >= 0f)) {
            throwPreconditionFailure("negative scale factor")
        }
        return scale
    }

suspend fun <T, V : AnimationVector> runAnimation(
    state: AnimationState<T, V>,
    animation: Animation<T, V>,
    playTimeNanos: Long = Long.MIN_VALUE,
    block: AnimationScope<T, V>.() -> Unit = {},
) {
    // Start value and velocity are sampled at play time zero, before any frame arrives, and seed
    // whichever scope is created below.
    val initialValue = animation.getValueFromNanos(0L)
    val initialVelocity = animation.getVelocityVectorFromNanos(0L)

    var animationScope: AnimationScope<T, V>? = null

    try {
        // Long.MIN_VALUE means the start time is taken from the next frame
        if (playTimeNanos == Long.MIN_VALUE) {
            val scale = coroutineContext.scale
            // The scope's start time and last frame time are both this first frame's time, so the
            // first applied play time is zero.
            animation.animateFrameOrSpec {
                val frameScope = AnimationScope(
                    initialValue,
                    animation.typeConverter,
                    initialVelocity,
                    it,
                    animation.targetValue,
                    it,
                    true,
                ) { state.isRunning = false }

                frameScope.applyScaledFrame(
                    frameTimeNanos = it,
                    scale = scale,
                    animation = animation,
                    state = state,
                    block = block,
                )
                // Assigned only after the first frame is applied, so a cancellation while waiting
                // for that frame leaves animationScope null and the catch block leaves the state
                // untouched.
                animationScope = frameScope
            }
        } else {
            val startScope = AnimationScope(
                initialValue,
                animation.typeConverter,
                initialVelocity,
                playTimeNanos,
                animation.targetValue,
                playTimeNanos,
                true,
            ) { state.isRunning = false }

            startScope.applyScaledFrame(
                frameTimeNanos = playTimeNanos,
                scale = coroutineContext.scale,
                animation = animation,
                state = state,
                block = block,
            )
            animationScope = startScope
        }

        // Runs until applyFrame sees the animation finished and clears isRunning; the scale is
        // read again on every pass, so a changed duration scale takes effect mid-animation.
        while (animationScope!!.isRunning) {
            val scale = coroutineContext.scale
            animation.animateFrameOrSpec {
                animationScope!!.applyScaledFrame(
                    frameTimeNanos = it,
                    scale = scale,
                    animation = animation,
                    state = state,
                    block = block,
                )
            }
        }
    } catch (e: CancellationException) {
        animationScope?.isRunning = false
        // Stop the state only if it still reflects this animation's last frame
        if (animationScope?.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        // Rethrown so cancellation still reaches the caller after the flags are updated.
        throw e
    }
}

suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = spring(),
    block: (value: Float, velocity: Float) -> Unit,
) {
    animate(Float.VectorConverter, initialValue, targetValue, initialVelocity, animationSpec, block)
}

/**
 * Animates this state to [targetValue] using [animationSpec], starting from the state's current
 * value and velocity. When [cancelPreviousTarget] is true, the animation starts at the state's
 * last frame time instead of the next frame.
 */
suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateTo(
    targetValue: T,
    animationSpec: AnimationSpec<T> = spring(),
    cancelPreviousTarget: Boolean = false,
    block: AnimationScope<T, V>.() -> Unit = {},
) {
    val startValue = value
    val converter = typeConverter
    val velocity = velocityVector
    // With cancelPreviousTarget the new scope starts at the state's last frame time and its first
    // frame is applied at once, without waiting for a new frame.
    runAnimation(
        this, TargetBasedAnimation(animationSpec, converter, startValue, targetValue, velocity),
        if (cancelPreviousTarget) lastFrameTimeNanos else Long.MIN_VALUE,
        block,
    )
}

/**
 * Animates from [initialValue] to [targetValue] using [animationSpec]. [block] receives the
 * value and velocity of each frame.
 */
suspend fun <T, V : AnimationVector> animate(
    typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    targetValue: T,
    initialVelocity: T?,
    animationSpec: AnimationSpec<T>,
    block: (value: T, velocity: T) -> Unit,
) {
    // Without an initial velocity, the velocity vector is built with sameShapeVector from the
    // converted initial value, so it has the same shape as the value.
    val initialVelocityVector =
        initialVelocity?.let { typeConverter.convertToVector(it) }
            ?: typeConverter.convertToVector(initialValue).sameShapeVector()
    val animation = TargetBasedAnimation(
        animationSpec,
        typeConverter,
        initialValue,
        targetValue,
        initialVelocityVector,
    )
    // A new AnimationState is created, so progress is visible only through block.
    runAnimation(
        AnimationState(typeConverter, initialValue, initialVelocityVector),
        animation,
    ) {
        // Velocity is converted back from its vector form so block receives it as T, the same type
        // as the value.
        block(value, typeConverter.convertFromVector(velocityVector))
    }
}

suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateToTarget(
    decaySpec: DecayAnimationSpec<T>,
    cancelPreviousTarget: Boolean = false,
    block: AnimationScope<T, V>.() -> Unit = {},
) {
    val startValue = value
    val velocity = velocityVector
    val converter = typeConverter
    // A decay animation takes no target; it is built only from decaySpec and the state's current
    // value and velocity.
    runAnimation(
        this, DecayAnimation(decaySpec, converter, startValue, velocity),
        if (cancelPreviousTarget) lastFrameTimeNanos else Long.MIN_VALUE,
        block,
    )
}

/**
 * Play time is the time since startTimeNanos divided by scale. For example, 48,000,000 ns after
 * the start with scale 2 gives a play time of 24,000,000 ns, so the animation runs at half speed;
 * scale 0.5 gives 96,000,000 ns.
 */
private fun <T, V : AnimationVector> AnimationScope<T, V>.applyScaledFrame(
    frameTimeNanos: Long,
    scale: Float,
    animation: Animation<T, V>,
    state: AnimationState<T, V>,
    block: AnimationScope<T, V>.() -> Unit,
) {
    // A scale of zero jumps straight to the end of the animation
    val playTimeNanos =
        if (scale == 0f) animation.durationNanos
        else ((frameTimeNanos - startTimeNanos) / scale).toLong()
    applyFrame(frameTimeNanos, playTimeNanos, animation, state, block)
}

private fun <T, V : AnimationVector> AnimationScope<T, V>.applyFrame(
    frameTimeNanos: Long,
    playTimeNanos: Long,
    animation: Animation<T, V>,
    state: AnimationState<T, V>,
    block: AnimationScope<T, V>.() -> Unit,
) {
    // Set first so the finish time below and the cancellation check in runAnimation use this
    // frame's time.
    lastFrameTimeNanos = frameTimeNanos
    value = animation.getValueFromNanos(playTimeNanos)
    velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
    // On finish, the frame time rather than the play time is recorded as the finish time.
    if (animation.isFinishedFromNanos(playTimeNanos)) {
        finishedTimeNanos = lastFrameTimeNanos
        isRunning = false
    }
    // The state is synced before block runs, so block sees the state and the scope agreeing on
    // this frame.
    syncState(state)
    block()
}

/**
 * Copies every scope field into the state. Velocity goes into the state's existing vector through
 * copyFrom instead of replacing the state's vector reference.
 */
fun <T, V : AnimationVector> AnimationScope<T, V>.syncState(state: AnimationState<T, V>) {
    state.value = value
    state.velocityVector.copyFrom(velocityVector)
    state.finishedTimeNanos = finishedTimeNanos
    state.lastFrameTimeNanos = lastFrameTimeNanos
    state.isRunning = isRunning
}
