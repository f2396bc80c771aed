// Stand-in for Room: RoomDatabase under the name MeetlyDB extends (through its R8 name a4.y_2, which the DAO _Impl takes).
package storage;

public abstract class BaseDatabase extends a4.y_2 {
}
