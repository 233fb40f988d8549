#!/usr/bin/env python3
"""Compiles, and moves each first-commit file that fails into build/not-in-build.txt, until the build compiles.

Use: python3 build/exclude_failing.py [--retry]   (from the project root; --retry first empties the list,
so that files whose gaps are now filled come back in). Files under stubs/ are never listed: their errors
are printed and the script stops. A new file under src/main/java that needs a file still out waits with it.
"""
import os
import re
import subprocess
import sys

root = os.getcwd()
listing = os.path.join(root, 'build/not-in-build.txt')
filtered = os.path.join(root, 'target/filtered-src') + '/'
root_commit = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', root_commit, 'src/main/java'],
                           capture_output=True, text=True).stdout.split())


def read_list():
    if not os.path.exists(listing):
        return []
    return [l.strip() for l in open(listing, encoding='utf-8') if l.strip() and not l.startswith('#')]


def write_list(paths):
    header = [l for l in open(listing, encoding='utf-8') if l.startswith('#')] if os.path.exists(listing) else []
    with open(listing, 'w', encoding='utf-8') as f:
        f.writelines(header)
        f.writelines(p + '\n' for p in sorted(set(paths)))


if '--retry' in sys.argv:
    write_list([])
while True:
    out = subprocess.run(['mvn', '-o', '-q', 'compile'], capture_output=True, text=True).stdout
    bad = set()
    for m in re.finditer(r'(?:file://)?' + re.escape(filtered) + r'([^\s:\[]+\.(?:kt|java))', out):
        rel = m.group(1)
        src = 'src/main/java/' + rel
        if src in first or os.path.exists(os.path.join(root, src)):
            # a new file under src/main/java that needs a first-commit file still out waits with it
            bad.add(src)
        else:
            print('not a first-commit file:', rel)
            print('\n'.join(l for l in out.splitlines() if rel in l)[:5000])
            sys.exit(1)
    if not bad:
        if 'BUILD FAILURE' in out or '[ERROR]' in out:
            print(out[-5000:])
            sys.exit(1)
        break
    print('excluding', len(bad), 'files')
    write_list(read_list() + sorted(bad))
out = read_list()
print('compiles;', len(out), 'files are out of the build,', len([p for p in out if p in first]), 'of them of the first commit')
