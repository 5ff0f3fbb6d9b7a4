/*
 * Account work schedule identifier; its constructor, used by both Jackson and Jdbi, throws
 * IllegalArgumentException unless IdType.ACCOUNT_WORK_SCHEDULE_ID accepts the string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("ACCOUNT_WORK_SCHEDULE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class AccountWorkScheduleId
        extends AbstractGeneratedId
{
    @JsonCreator
    @JdbiConstructor
    public AccountWorkScheduleId(String accountWorkScheduleId)
    {
        super(IdType.ACCOUNT_WORK_SCHEDULE_ID, accountWorkScheduleId);
    }
}
