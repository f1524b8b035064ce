#!/usr/bin/env python3
"""Build helper run by Maven (exec-maven-plugin, phase generate-sources) before android_prep.py.

Links every file of src/main/java into target/src-main, except those named in tools/excluded-sources.txt
(first-commit files that do not compile yet; one path a line, relative to src/main/java, '#' starts a comment).
kotlinc and javac compile target/src-main (plus stubs/), so an excluded file is invisible to both.
usage : select_sources.py <basedir> <builddir>
"""
import os, shutil, sys

base, build = sys.argv[1:3]
src = os.path.join(base, 'src', 'main', 'java')
out = os.path.join(build, 'src-main')
shutil.rmtree(out, ignore_errors=True)
excluded = set()
for line in open(os.path.join(base, 'tools', 'excluded-sources.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        excluded.add(line)
count = 0
for root, _, files in os.walk(src):
    for fn in files:
        rel = os.path.relpath(os.path.join(root, fn), src)
        if rel in excluded:
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(root, fn), dst)
        count += 1
print('select_sources: %d files built, %d excluded' % (count, len(excluded)))
