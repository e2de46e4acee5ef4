/*
 * Adds nothing to RewardAdActivity; only its class name differs.
 */
package org.cocos2dx.cpp;

public class knapsack_serialize extends RewardAdActivity {
}
