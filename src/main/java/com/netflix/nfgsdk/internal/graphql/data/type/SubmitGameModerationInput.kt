package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input for a game moderation report
 *
 * @param [gameId] The game id
 * @param [playerProfileId] The player profile id
 * @param [playerUcid] The player UCID
 * @param [gameHandle] The game handle
 * @param [reason] Reason for the report
 * @param [isInappropriateBehavior] Whether the behavior in the game was inappropriate
 * @param [isInappropriateGameHandle] Whether the game handle is inappropriate
 * @param [interactionType] The type of interaction
 */
public data class SubmitGameModerationInput(
  public val gameId: Optional<String?> = Optional.Absent,
  public val playerProfileId: Optional<String?> = Optional.Absent,
  public val playerUcid: Optional<String?> = Optional.Absent,
  public val gameHandle: Optional<String?> = Optional.Absent,
  public val reason: Optional<String?> = Optional.Absent,
  public val isInappropriateBehavior: Optional<Boolean?> = Optional.Absent,
  public val isInappropriateGameHandle: Optional<Boolean?> = Optional.Absent,
  public val interactionType: Optional<InteractionType?> = Optional.Absent,
) {
  // Reports the GraphQL input type and field names
  override fun toString(): String =
      "SubmitGameModerationInput(gameId=" + gameId + ", playerProfileId=" + playerProfileId +
          ", playerUCID=" + playerUcid + ", gameHandle=" + gameHandle + ", reason=" + reason +
          ", isInappropriateBehavior=" + isInappropriateBehavior + ", isInappropriateGameHandle=" +
          isInappropriateGameHandle + ", interactionType=" + interactionType + ")"
}
