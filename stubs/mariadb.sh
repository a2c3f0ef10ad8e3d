#!/usr/bin/env bash
# Stand-in for the MySQL server the plug-in's host provides: MariaDB from Debian's packages on this machine.
# Installs it when missing, starts it, and creates the database `kitpvp` and the user that Main.onEnable
# connects as (DB_USER / DB_PASSWORD on localhost:3306). Safe to run twice.
set -eu
if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
	(/usr/sbin/mariadbd --user=mysql --bind-address=127.0.0.1 --port=3306 >/tmp/mariadb.log 2>&1 &)
	for _ in $(seq 1 60); do
		mariadb-admin ping --silent >/dev/null 2>&1 && break
		sleep 1
	done
fi
mariadb -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS kitpvp;
CREATE USER IF NOT EXISTS 'DB_USER'@'localhost' IDENTIFIED BY 'DB_PASSWORD';
CREATE USER IF NOT EXISTS 'DB_USER'@'127.0.0.1' IDENTIFIED BY 'DB_PASSWORD';
GRANT ALL PRIVILEGES ON kitpvp.* TO 'DB_USER'@'localhost';
GRANT ALL PRIVILEGES ON kitpvp.* TO 'DB_USER'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
echo "MariaDB up: database kitpvp, user DB_USER"
