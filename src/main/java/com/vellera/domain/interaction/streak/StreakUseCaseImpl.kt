/*
 * Turns the repository's streak info into a display-ready StreakEntity: invoke fetches the info
 * once and hands the Result to getStreakEntity, which does all the mapping. From the current
 * streak it derives the day's pack count, picks a reward message, formats the current and best
 * streak labels and builds a three-slot strip of pack rewards. A non-success Result yields a fixed
 * placeholder entity rather than an error, and no state is kept between calls.
 */
package com.vellera.domain.interaction.streak

import com.vellera.domain.entity.StreakEntity
import com.vellera.domain.entity.StreakFreePackViewEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.StreakModel
import com.vellera.domain.repository.StreakRepository

/**
 *   Implementation class for streak use case
 * */

class StreakUseCaseImpl(
    private val streakRepository: StreakRepository,
): StreakUseCase {
    /**
     * The parameter is ignored; each call hits the repository once and leaves every formatting
     * rule to getStreakEntity.
     */
    override suspend operator fun invoke(param: String): StreakEntity =
        getStreakEntity(streakRepository.fetchStreakInfo())


    /**
     * Public and free of I/O, so the mapping can be driven with any Result directly; only
     * Result.Success produces real content, and every branch below reads the same StreakModel
     * fields.
     */
    fun getStreakEntity(result: Result<StreakModel>): StreakEntity {
        return when(result){
           is Result.Success ->{
               // Packs earned today: 1 on the first day, 2 up to day 7, 3 afterwards
               val pack=if(result.data.currentStreak==1) 1 else if(result.data.currentStreak<=7) 2 else 3
               // This default survives only if none of the branches below match: a streak below 1
               // that differs from bestStreak, or a streak of 1 with bestStreak below 1. A streak
               // of 0 or less also gets pack 2, since only the ==1 test comes before <=7.
               var message="You got $pack free pack today! Come back tomorrow to earn an even better reward!"
               val currentStreak="${result.data.currentStreak} DAY STREAK"

               // Singular only when bestStreak is exactly 1: 1 gives "Best Streak: 1 Day", 5 gives
               // "Best Streak: 5 Days".
               val previousStreak =
                   "Best Streak: " + result.data.bestStreak.toString() + if (result.data.bestStreak == 1) " Day" else " Days"
               // Equality is tested first, so a streak of 1 that equals bestStreak gets this
               // message rather than the welcome-back one.
               if (result.data.currentStreak == result.data.bestStreak) {
                   message= "Congratulations! You’re on your best streak ever! " +
                            "Looking forward to seeing you on day ${result.data.currentStreak + 1}!"
               } else if (result.data.currentStreak == 1 && result.data.currentStreak < result.data.bestStreak) {
                   message =
                       "Great to se you back! Here’s one free pack to get you started on a new streak!"
               } else if (result.data.currentStreak > 1) {
                   // Example: currentStreak 4 and bestStreak 9 give pack 2 and "You got 2 free
                   // packs for day number 4".
                   message= "You’re on a roll! You got $pack free packs for day number ${result.data.currentStreak} in your streak! Open another pack tomorrow to continue your streak!"
               }
               // Every Success path adds exactly three slots, labelled with the pack count for the
               // previous day, today and the next day, except day 1, which shows today and the
               // next two days; exactly one slot is highlighted, the first on day 1 and the second
               // otherwise.
               val list:MutableList<StreakFreePackViewEntity> = mutableListOf()
               // Day 1: today's +1 is highlighted and achieved, followed by two unachieved +2
               // slots.
               if (result.data.currentStreak == 1) {
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = true,
                           isAchieved = true
                       )
                   )
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+${pack + 1} FREE PACK!",
                           isHighlighted = false,
                           isAchieved = false
                       )
                   )
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+${pack + 1} FREE PACK!",
                           isHighlighted = false,
                           isAchieved = false
                       )
                   )
               } else if (result.data.currentStreak == 2) {
                   // Day 2: the literal +1 matches what day 1 paid, since pack is now 2.
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+1 FREE PACK!",
                           isHighlighted = false,
                           isAchieved = true
                       )
                   )

                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = true,
                           isAchieved = true
                       )
                   )
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = false,
                           isAchieved = false
                       )
                   )
               }
               else if (result.data.currentStreak< 7) {
                   // Streaks 3 to 6 all show +2; a streak of 0 or below also lands here with the
                   // same labels.
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = false,
                           isAchieved = true
                       )
                   )

                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = true,
                           isAchieved = true
                       )
                   )
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = false,
                           isAchieved = false
                       )
                   )
               } else if (result.data.currentStreak == 7) {

                   // Day 7: the next slot shows +3 because pack rises to 3 from day 8 on.
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = false,
                           isAchieved = true
                       )
                   )
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = true,
                           isAchieved = true
                       )
                   )
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+${pack + 1} FREE PACK!",
                           isHighlighted = false,
                           isAchieved = false
                       )
                   )
               } else if (result.data.currentStreak == 8) {

                   // Day 8: pack - 1 gives +2, matching what day 7 paid.
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+${pack - 1} FREE PACK!",
                           isHighlighted = false,
                           isAchieved = true
                       )
                   )

                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = true,
                           isAchieved = true
                       )
                   )
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = false,
                           isAchieved = false
                       )
                   )
               } else {

                   // Beyond day 8 the pack stays at 3, so all three slots read +3.
                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = false,
                           isAchieved = true
                       )
                   )


                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = true,
                           isAchieved = true
                       )
                   )

                   list.add(
                       StreakFreePackViewEntity(
                           freePack = "+$pack FREE PACK!",
                           isHighlighted = false,
                           isAchieved = false
                       )
                   )

               }
                // claimed is passed through from the model unchanged.
                StreakEntity(message, currentStreak, previousStreak, list, result.data.claimed)
            }
            else->{
                // Failure and Loading both land here and return fixed placeholder text, an empty
                // list and claimed true; the failure's details are not passed on.
                StreakEntity("message", "current", "best", emptyList(),true)
            }

        }

    }


}
